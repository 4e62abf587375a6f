/*
 * Checks SNCNavigator inside a Robolectric-built main activity in three ways. Each white-flow and
 * apps-manager key must open the expected fragment class with the expected arguments and toolbar
 * title. A notification intent must open the junk stepper and then lock the navigator against a
 * second one. replaceTop, update and finishFlow must keep a main white screen at the bottom of the
 * stack. Each test starts from AppStart.fresh(), and start() must run before the navigator or the
 * title helper is used.
 */
package shiny.apps.studio.safety.snc_navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

import app.security.Feature;
import core.AppStart;
import shiny.apps.studio.safety.R;
import shiny.apps.studio.safety.snc_activities.SNCMainActivity;
import shiny.apps.studio.safety.snc_app.SNCApp;
import shiny.apps.studio.safety.snc_fragments.black_flow.stepper.BlackStepperFragment;
import shiny.apps.studio.safety.snc_fragments.black_flow.stepper.SNCBlackStepperWork;
import shiny.apps.studio.safety.snc_fragments.white_flow.apps_manager.AppsManagerFragment;
import shiny.apps.studio.safety.snc_fragments.white_flow.apps_manager.ProcessWhiteWorkFragment;
import shiny.apps.studio.safety.snc_fragments.white_flow.apps_manager.SNCAppsManagerWorkWhite;
import shiny.apps.studio.safety.snc_fragments.white_flow.stepper.ActionStepperFragment;
import shiny.apps.studio.safety.snc_fragments.white_flow.stepper.ResultStepperFragment;
import shiny.apps.studio.safety.snc_fragments.white_flow.stepper.SNCWhiteStepperWork;
import shiny.apps.studio.safety.snc_fragments.white_flow.stepper.WhiteStepperFragment;
import shiny.apps.studio.safety.snc_navigation.apps_manager.SNCAppsManagerCongratulationsKey;
import shiny.apps.studio.safety.snc_navigation.apps_manager.SNCAppsManagerProcessWhiteKey;
import shiny.apps.studio.safety.snc_navigation.apps_manager.SNCAppsManagerScanningKey;
import shiny.apps.studio.safety.snc_navigation.apps_manager.SNCAppsManagerWhiteWorkKey;
import shiny.apps.studio.safety.snc_navigation.white_flow.SNCMainWhiteKey;
import shiny.apps.studio.safety.snc_navigation.white_flow.SNCWiFiSecurityResultKey;
import shiny.apps.studio.safety.snc_navigation.white_flow.antihack.SNCAntihackCheckEmailKey;
import shiny.apps.studio.safety.snc_navigation.white_flow.antihack.SNCAntihackListKey;
import shiny.apps.studio.safety.snc_navigation.white_flow.dead_pixels.SNCDeadPixelsActionKey;
import shiny.apps.studio.safety.snc_navigation.white_flow.dead_pixels.SNCDeadPixelsCongratulationsKey;
import shiny.apps.studio.safety.snc_navigation.white_flow.stepper.SNCCongrarulationsKey;
import shiny.apps.studio.safety.snc_navigation.white_flow.stepper.SNCWhiteActionStepperKey;
import shiny.apps.studio.safety.snc_navigation.white_flow.stepper.SNCWhiteResultStepperKey;
import whiteflow.MainWhiteFragment;
import shiny.apps.studio.safety.snc_activities.MainScreens;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private SNCApp app;
    private ActivityController<SNCMainActivity> controller;
    private SNCMainActivity activity;
    private SNCNavigator navigator;

    @Before
    public void setUp() {
        app = AppStart.fresh();
    }

    /**
     * Keeps the activity controller as well as the activity, so a test can deliver new intents to
     * the running instance.
     */
    private void start() {
        controller = Robolectric.buildActivity(SNCMainActivity.class, MainScreens.fromSplash()).setup();
        activity = controller.get();
        navigator = activity.currentNavigator();
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    /**
     * Each call builds a new instance, so the key and the expected argument are separate objects
     * and the comparison relies on equals.
     */
    private static SNCWhiteStepperWork.ProcessData check(Feature feature) {
        return new SNCWhiteStepperWork.ProcessData(feature);
    }

    /** What the screen holds in its arguments besides its key: the data its key handed over. */
    @SuppressWarnings("deprecation")
    private static List<Object> data(Fragment screen) {
        List<Object> data = new ArrayList<>();
        // Collects every argument except KEY. A screen with no extra data yields an empty list and
        // one with a single value yields a one-element list, which is all the table below can
        // express.
        for (String name : screen.requireArguments().keySet()) {
            if (!name.equals("KEY")) data.add(screen.requireArguments().get(name));
        }
        return data;
    }

    @Test
    public void everyWhiteFlowKeyOpensItsScreenWithItsDataAndTitle() {
        start();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)); // the energy result reads it
        SNCAppsManagerWorkWhite.ProcessData spy = new SNCAppsManagerWorkWhite.ProcessData("com.example.spy", "Spy");
        // Each row holds the key, the expected fragment class, the single expected argument or
        // null for none, and the expected title string resource.
        Object[][] screens = {
                {SNCMainWhiteKey.factory.create(), MainWhiteFragment.class, null, R.string.app_name},
                {SNCWiFiSecurityResultKey.factory.create(check(Feature.WIFI_SECURITY)), wifisecurity.PrefsStore.class,
                        check(Feature.WIFI_SECURITY), R.string.feature_title_wifi_security},
                {SNCAntihackListKey.FACTORY.create(), antihackui.StringsKt.class, null,
                        R.string.feature_title_antihack},
                {SNCAntihackCheckEmailKey.FACTORY.create(), antihackui.ListBuilder.class, null,
                        R.string.feature_title_antihack},
                {SNCDeadPixelsActionKey.FACTORY.create(check(Feature.DEAD_PIXELS)), deadpixels.DeadPixelsFragment.class,
                        check(Feature.DEAD_PIXELS), R.string.feature_title_dead_pixels},
                {SNCDeadPixelsCongratulationsKey.FACTORY.create(), deadpixels.PrefsStore.class, null,
                        R.string.feature_title_dead_pixels},
                {SNCWhiteActionStepperKey.FACTORY.create(check(Feature.ENERGY)), ActionStepperFragment.class,
                        check(Feature.ENERGY), R.string.feature_title_energy},
                {SNCWhiteResultStepperKey.FACTORY.create(check(Feature.ANTIHACK)), ResultStepperFragment.class,
                        check(Feature.ANTIHACK), R.string.feature_title_antihack},
                {SNCCongrarulationsKey.FACTORY.create(check(Feature.DEAD_PIXELS)), WhiteStepperFragment.class,
                        check(Feature.DEAD_PIXELS), R.string.feature_title_dead_pixels},
                {SNCAppsManagerWhiteWorkKey.factory.create(), AppsManagerFragment.class, null,
                        R.string.snc_app_apps_work_screen_title},
                {SNCAppsManagerProcessWhiteKey.factory.create(spy),
                        ProcessWhiteWorkFragment.class, spy, R.string.snc_apps_processing},
                {SNCAppsManagerScanningKey.factory.create(), fragments.PrefsStore.class, null,
                        R.string.snc_app_apps_work_screen_title},
                {SNCAppsManagerCongratulationsKey.factory.create(), fragments.ListBuilder.class, null,
                        R.string.snc_app_apps_work_screen_title},
        };
        // Keys are pushed one after another without going back, so each row checks the screen that
        // sits on top of all the earlier ones. key.describe() labels any failure.
        for (Object[] screen : screens) {
            SNCBaseKey key = (SNCBaseKey) screen[0];
            navigator.navigateTo(key);
            Fragment shown = navigator.currentFragment();
            assertEquals(key.describe(), screen[1], shown.getClass());
            // A null third column means the screen must hold nothing in its arguments besides KEY.
            assertEquals(key.describe(), screen[2] == null ? List.of() : List.of(screen[2]), data(shown));
            assertEquals(key.describe(), activity.getString((int) screen[3]), title());
        }
    }

    @Test
    public void aNotificationActionOpensTheStepperButNeverReplacesARunningOne() {
        ShadowChoreographer.setPaused(true); // the stepper's progress advances with the clock only
        start();
        // The navigator is unlocked after setup, before any notification arrives.
        assertFalse(navigator.isLocked());
        // newIntent delivers the intent to the already running activity. The extras name the
        // notification action and mark the notification origin.
        controller.newIntent(new Intent(app, SNCMainActivity.class)
                .putExtra("notification_action", "Junk").putExtra("fromNotification", true));
        AppStart.waitFor(() -> navigator.currentFragment() instanceof BlackStepperFragment);
        Fragment stepper = navigator.currentFragment();
        // The stepper gets junk ProcessData for day 1, with the third field 1 and premium false.
        // The navigator is then locked, and exactly one push_start event has been recorded.
        assertEquals(new SNCBlackStepperWork.ProcessData(Feature.JUNK, 1, 1, false),
                ((BlackStepperFragment) stepper).getProcessData());
        assertTrue(navigator.isLocked());
        assertEquals(1, pushStarts());

        // A second notification for another action while the navigator is locked leaves the same
        // stepper instance on top and records no further push_start event.
        controller.newIntent(new Intent(app, SNCMainActivity.class)
                .putExtra("notification_action", "Memory").putExtra("fromNotification", true));
        assertSame(stepper, navigator.currentFragment());
        assertEquals(1, pushStarts());
    }

    private static long pushStarts() {
        // The trailing space in the prefix keeps events whose names only begin with push_start out
        // of the count.
        return AppStart.events().stream().filter(e -> e.startsWith("event push_start ")).count();
    }

    @Test
    public void replaceTopUpdateAndFinishFlowNeverDropTheRoot() {
        start();
        // At the root, update followed by finishFlow replaces the main white fragment with a new
        // instance but still leaves a main white screen as the root.
        Fragment root = navigator.currentFragment();
        navigator.update();
        navigator.finishFlow();
        assertTrue(navigator.currentFragment() instanceof MainWhiteFragment);
        assertNotSame(root, navigator.currentFragment());
        assertTrue(navigator.isAtRoot());

        // With root, apps manager and scanning on the stack, replaceTop with 1 shows the
        // congratulations screen, and finishFlow then returns to the apps manager.
        navigator.navigateTo(SNCAppsManagerWhiteWorkKey.factory.create());
        navigator.navigateTo(SNCAppsManagerScanningKey.factory.create());
        navigator.replaceTop(SNCAppsManagerCongratulationsKey.factory.create(), 1);
        assertTrue(navigator.currentFragment() instanceof fragments.ListBuilder);
        navigator.finishFlow();
        assertTrue(navigator.currentFragment() instanceof AppsManagerFragment);

        // With the apps manager on top, replaceTop with 5 shows the scanning screen and its title.
        // update then brings the navigator back to the root with the app-name title.
        navigator.replaceTop(SNCAppsManagerScanningKey.factory.create(), 5);
        assertTrue(navigator.currentFragment() instanceof fragments.PrefsStore);
        assertEquals(activity.getString(R.string.snc_app_apps_work_screen_title), title());
        navigator.update();
        assertTrue(navigator.isAtRoot());
        assertEquals(activity.getString(R.string.app_name), title());
    }
}
