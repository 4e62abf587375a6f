package shiny.apps.studio.safety.snc_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.List;

import core.AppStart;
import shiny.apps.studio.safety.R;
import shiny.apps.studio.safety.snc_app.SNCApp;
import util.PaidTrafficStore;
import whiteflow.MainWhiteFragment;

@RunWith(RobolectricTestRunner.class)
public class MainIntentsTest {
    private static ActivityController<SNCMainActivity> open(Intent intent) {
        return Robolectric.buildActivity(SNCMainActivity.class, intent).setup();
    }

    private static boolean logged(String event) {
        return AppStart.events().stream().anyMatch(e -> e.startsWith("event " + event + " "));
    }

    @Test
    public void notificationActionsOpenTheirCleaningStep() {
        AppStart.fresh();
        ActivityController<SNCMainActivity> controller = Robolectric.buildActivity(SNCMainActivity.class,
                MainScreens.fromSplash().putExtra("notification_action", "Junk").putExtra("fromNotification", true)).create();
        SNCMainActivity activity = controller.get();
        List<String> left = MainScreens.screensLeft(activity);
        controller.start().postCreate(null).resume().visible();
        String junk = "BlackStepperFragment: " + activity.getString(R.string.stepper_title_junk);
        AppStart.waitFor(() -> left.contains(junk));
        assertTrue(logged("push_start"));

        // A later tap on a memory notification reaches the open screen.
        controller.newIntent(new Intent(activity, SNCMainActivity.class).putExtra("notification_action", "Memory"));
        String memory = "BlackStepperFragment: " + activity.getString(R.string.stepper_title_memory);
        AppStart.waitFor(() -> left.contains(memory));
    }

    @Test
    public void aPncPushOpensTheJunkStepOnlyInTheBlackFlow() {
        AppStart.fresh();
        SNCMainActivity white = open(MainScreens.fromSplash().putExtra("fromPncNotification", true)).get();
        assertEquals(MainWhiteFragment.class, white.currentNavigator().currentFragment().getClass());
        assertFalse(logged("pnc_push_click"));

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
        app.getSharedPreferences("app_health", Context.MODE_PRIVATE).edit().putString("status", "banned").commit();
        SNCMainActivity activity = open(MainScreens.fromSplash()).get();
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SNCShowNewAppActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("banned", next.getStringExtra("app_health"));
        assertTrue(logged("app_banned_main_finished"));
        Activity notice = Robolectric.buildActivity(SNCShowNewAppActivity.class, next).setup().get();
        TextView text = (TextView) ((ViewGroup) notice.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.new_app_notice), text.getText().toString());
    }

    @Test
    public void theRateDialogShowsOnceFromTheThirdOpening() {
        AppStart.fresh();
        open(MainScreens.fromSplash());
        open(MainScreens.fromSplash());
        SNCMainActivity third = open(MainScreens.fromSplash()).get();
        AppStart.waitFor(() -> logged("show_rate_dialog"));
        assertEquals(1, AppStart.events().stream().filter(e -> e.startsWith("event show_rate_dialog ")).count());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Context owner = dialog.getContext();
        while (!(owner instanceof SNCMainActivity)) owner = ((ContextWrapper) owner).getBaseContext();
        assertSame(third, owner);
        assertNotNull(dialog.findViewById(R.id.ratingBar));
    }

    @Test
    public void anAdChangeRestartsTheAppThroughTheSplash() {
        SNCApp app = AppStart.fresh();
        ActivityController<SNCMainActivity> controller = open(MainScreens.fromSplash());
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("fcm.remote.ad.adapter.changed"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        assertEquals(SNCSplashScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
