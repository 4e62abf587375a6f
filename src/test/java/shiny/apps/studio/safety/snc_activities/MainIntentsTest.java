/*
 * Robolectric tests that drive SNCMainActivity through the intents it receives: notification taps
 * carrying a "notification_action" extra, taps on the foreground notification's widget slots, a
 * PNC push flag, a banned health status, repeated openings and a local ad-change broadcast. Each
 * test starts from AppStart.fresh() and builds the activity from MainScreens.fromSplash(),
 * sometimes with extra extras. The screens reached are observed in one of two ways. One is
 * MainScreens.screensLeft, which records each top screen with its toolbar title as it pauses. The
 * other is the activity's current navigator. Analytics are read from AppStart.events(), whose
 * entries begin with "event <name> ".
 */
package shiny.apps.studio.safety.snc_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.lanbelix.sdk.foreground.ForegroundService;

import core.AppStart;
import shiny.apps.studio.safety.R;
import shiny.apps.studio.safety.snc_app.SNCApp;
import shiny.apps.studio.safety.snc_fragments.black_flow.stepper.BlackStepperFragment;
import shiny.apps.studio.safety.snc_navigation.SNCNavigator;
import util.PaidTrafficStore;
import whiteflow.MainWhiteFragment;

@RunWith(RobolectricTestRunner.class)
public class MainIntentsTest {
    /**
     * Builds the activity with the given intent and runs setup(), which takes it through create,
     * start, postCreate, resume and visible in one call.
     */
    private static ActivityController<SNCMainActivity> open(Intent intent) {
        return Robolectric.buildActivity(SNCMainActivity.class, intent).setup();
    }

    /**
     * Matches the prefix "event <name> " including the trailing space, so asking for "push_start"
     * would not match an entry for a longer name such as "push_start_x".
     */
    private static boolean logged(String event) {
        return AppStart.events().stream().anyMatch(e -> e.startsWith("event " + event + " "));
    }

    @Test
    public void notificationActionsOpenTheirCleaningStep() {
        AppStart.fresh();
        // The controller stops after create() so that screensLeft can register its callbacks
        // before any fragment pauses. With setup(), the first screens could be left before the
        // list existed.
        ActivityController<SNCMainActivity> controller = Robolectric.buildActivity(SNCMainActivity.class,
                MainScreens.fromSplash().putExtra("notification_action", "Junk").putExtra("fromNotification", true)).create();
        SNCMainActivity activity = controller.get();
        List<String> left = MainScreens.screensLeft(activity);
        controller.start().postCreate(null).resume().visible();
        // screensLeft adds a screen only when it pauses, so the junk step shows up in the list
        // once it has been on top and then been covered or left, not at the moment it opens.
        String junk = "BlackStepperFragment: " + activity.getString(R.string.stepper_title_junk);
        AppStart.waitFor(() -> left.contains(junk));
        assertTrue(logged("push_start"));

        // A later tap on a memory notification reaches the open screen.
        controller.newIntent(new Intent(activity, SNCMainActivity.class).putExtra("notification_action", "Memory"));
        // The same list keeps recording after newIntent, so the memory step is looked for among
        // the screens the already open activity leaves.
        String memory = "BlackStepperFragment: " + activity.getString(R.string.stepper_title_memory);
        AppStart.waitFor(() -> left.contains(memory));
    }

    @Test
    public void eachWidgetSlotAndTheCpuActionOpenTheStepTheyName() {
        SNCApp app = AppStart.fresh();
        // Runs the service the app started, creating it from that start intent and delivering one
        // start command, before its notification is read below.
        Robolectric.buildService(ForegroundService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        List<Intent> taps = new ArrayList<>();
        // Inflates the notification's RemoteViews into a throwaway FrameLayout. The interaction
        // handler stores the intent saved in each clicked view's PendingIntent instead of sending
        // it, so taps fills in click order.
        View widget = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1523).contentView
                .apply(app, new FrameLayout(app), (view, pendingIntent, response) -> taps.add(shadowOf(pendingIntent).getSavedIntent()));
        // Six clicks, with slot_3 clicked twice, give six recorded intents, one for each entry of
        // steps below.
        for (int slot : new int[]{R.id.slot_1, R.id.slot_2, R.id.slot_3, R.id.slot_4, R.id.slot_5, R.id.slot_3})
            widget.findViewById(slot).performClick();
        // The sixth recorded tap, the repeat of slot_3, is replaced by an intent with the "cpu1"
        // action. Index 5 therefore checks that this action opens the same cpu step that slot_3
        // opens at index 2.
        taps.set(5, new Intent(app, SNCMainActivity.class).putExtra("notification_action", "cpu1"));
        ShadowChoreographer.setPaused(true); // each step stays open: its progress advances with the clock only
        ActivityController<SNCMainActivity> controller = open(MainScreens.fromSplash());
        // The navigator is fetched once and reused for every newIntent, so all six taps are
        // checked against the same activity instance.
        SNCNavigator navigator = controller.get().currentNavigator();
        // Expected toolbar titles in tap order. The 0 marks slot_5, which is expected to leave the
        // white root screen in place rather than open a step.
        int[] steps = {R.string.stepper_title_memory, R.string.stepper_title_energy, R.string.stepper_title_cpu,
                R.string.stepper_title_junk, 0, R.string.stepper_title_cpu};
        for (int i = 0; i < steps.length; i++) {
            controller.newIntent(taps.get(i));
            if (steps[i] == 0) {
                // With no step to wait for, one simulated second of main-looper time lets any
                // navigation the intent posted run before the root screen is checked.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertTrue(navigator.currentFragment() instanceof MainWhiteFragment);
                continue;
            }
            AppStart.waitFor(() -> navigator.currentFragment() instanceof BlackStepperFragment);
            assertEquals(app.getString(steps[i]), ((TextView) controller.get().findViewById(R.id.toolbar_title)).getText().toString());
            // Pops the step so that the next tap starts from the screen the previous one started
            // from.
            navigator.goBack();
        }
    }

    @Test
    public void aPncPushOpensTheJunkStepOnlyInTheBlackFlow() {
        AppStart.fresh();
        // Without attribution the install stays in the white flow, where the PNC flag is expected
        // to change nothing: the root stays MainWhiteFragment and no pnc_push_click event is
        // logged.
        SNCMainActivity white = open(MainScreens.fromSplash().putExtra("fromPncNotification", true)).get();
        assertEquals(MainWhiteFragment.class, white.currentNavigator().currentFragment().getClass());
        assertFalse(logged("pnc_push_click"));

        // The second half resets again and marks the install as attributed, the state the other
        // tests here use to reach the black flow.
        AppStart.fresh();
        PaidTrafficStore.getInstance().setAttributed(true);
        ActivityController<SNCMainActivity> controller = Robolectric.buildActivity(SNCMainActivity.class,
                MainScreens.fromSplash().putExtra("fromPncNotification", true)).create();
        List<String> left = MainScreens.screensLeft(controller.get());
        controller.start().postCreate(null).resume().visible();
        String junk = "BlackStepperFragment: " + controller.get().getString(R.string.stepper_title_junk);
        AppStart.waitFor(() -> left.contains(junk));
        assertTrue(logged("pnc_push_click"));
    }

    @Test
    public void aBannedAppOpensTheNewAppScreenInstead() {
        SNCApp app = AppStart.fresh();
        // commit() writes synchronously, so the banned status is stored before the activity is
        // created and reads it.
        app.getSharedPreferences("app_health", Context.MODE_PRIVATE).edit().putString("status", "banned").commit();
        SNCMainActivity activity = open(MainScreens.fromSplash()).get();
        // The main screen finishes itself and starts SNCShowNewAppActivity, passing the status on
        // as the "app_health" extra, as the next lines check.
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SNCShowNewAppActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("banned", next.getStringExtra("app_health"));
        assertTrue(logged("app_banned_main_finished"));
        Activity notice = Robolectric.buildActivity(SNCShowNewAppActivity.class, next).setup().get();
        // The notice screen's content root is expected to hold a TextView as its first child,
        // showing the new_app_notice string.
        TextView text = (TextView) ((ViewGroup) notice.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.new_app_notice), text.getText().toString());
    }

    @Test
    public void theRateDialogShowsOnceFromTheThirdOpening() {
        AppStart.fresh();
        // Three openings follow in the same process with no reset between them. Only after the
        // third is the dialog expected, and the count below shows show_rate_dialog was logged once
        // in all.
        open(MainScreens.fromSplash());
        open(MainScreens.fromSplash());
        SNCMainActivity third = open(MainScreens.fromSplash()).get();
        AppStart.waitFor(() -> logged("show_rate_dialog"));
        assertEquals(1, AppStart.events().stream().filter(e -> e.startsWith("event show_rate_dialog ")).count());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's context can be a wrapper such as a theme wrapper around the activity. The
        // loop unwraps base contexts until it reaches the SNCMainActivity, which must be the third
        // opening itself.
        Context owner = dialog.getContext();
        while (!(owner instanceof SNCMainActivity)) owner = ((ContextWrapper) owner).getBaseContext();
        assertSame(third, owner);
        assertNotNull(dialog.findViewById(R.id.ratingBar));
    }

    @Test
    public void anAdChangeRestartsTheAppThroughTheSplash() {
        SNCApp app = AppStart.fresh();
        ActivityController<SNCMainActivity> controller = open(MainScreens.fromSplash());
        // LocalBroadcastManager delivers to its receivers through a handler on the main looper, so
        // idle() is needed before the activity's reaction can be seen.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("fcm.remote.ad.adapter.changed"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        // The finishing activity is taken through pause, stop and destroy before the test checks
        // that the splash was started and that ShadowProcess recorded the process as killed.
        controller.pause().stop().destroy();
        assertEquals(SNCSplashScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
