/*
 * Robolectric tests of the launch path. The launcher intent resolves to SNCSplashScreenActivity,
 * which requests the notification permission. Once the user answers, it starts SNCMainActivity, or
 * SNCFullscreenActivity first when the sdk_prefs flag open_fullscreen is set. The asked and answer
 * helpers act as the system permission screen: they wait for the request, check that it names
 * POST_NOTIFICATIONS, grant it if told to, consume the permission activity and feed the result
 * back to the splash. The tests also check the answer's analytics event, that from_splash and
 * launcher extras reach the main screen, and that nothing starts before the splash panel is shown.
 */
package shiny.apps.studio.safety.snc_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import core.AppStart;
import core.SdkCore;
import shiny.apps.studio.safety.R;
import shiny.apps.studio.safety.snc_app.SNCApp;
import util.PaidTrafficStore;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    /** The notification permission the splash asked for; the attribution check answers on a background thread. */
    private static ShadowActivity.PermissionsRequest asked(Activity splash) {
        // The request comes only after the attribution check answers on another thread, so this
        // polls with waitFor instead of idling the looper once.
        AppStart.waitFor(() -> shadowOf(splash).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertNotNull("no permission request", request);
        assertEquals(NOTIFICATIONS, request.requestedPermissions[0]);
        return request;
    }

    private static void answer(Activity splash, int result) {
        ShadowActivity.PermissionsRequest request = asked(splash);
        // The system's permission screen, where the user allows or refuses.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(splash.getApplication()).grantPermissions(NOTIFICATIONS);
        // The permission is granted before the result is delivered, so the app's own permission
        // checks agree with the callback. The shadow records the request as a started activity
        // with this action. Taking it off the queue here leaves the next getNextStartedActivity
        // call for the screen the splash opens afterwards.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(splash.getApplication()).getNextStartedActivity().getAction());
        // Delivers the answer with the request's own code and permissions; idle() then runs what
        // the splash posts in response.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLauncherOpensTheSplashWhichChecksTheInstallAsksForNotificationsAndOpensTheMainScreen() {
        SNCApp app = AppStart.fresh();
        // A referrer with src and cnv_id values is stored before launch. With it, the test expects
        // the install to end up in the black flow.
        app.getSharedPreferences("device_info", Context.MODE_PRIVATE).edit()
                .putString("referrer", "src=net&cnv_id=42").commit();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SNCSplashScreenActivity.class.getName(), launch.getComponent().getClassName());
        // from_splash is false on the launch intent, yet the main screen's intent must carry true,
        // so that value has to come from the splash. campaign must be passed through unchanged.
        launch.putExtra("from_splash", false).putExtra("campaign", "spring");

        Activity splash = Robolectric.buildActivity(SNCSplashScreenActivity.class, launch).setup().get();
        View panel = splash.findViewById(R.id.info_layout);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Zero translation after setup() means the panel's slide-in has completed by the time the
        // activity is visible.
        assertEquals(0f, panel.getTranslationY(), 0f);
        answer(splash, PackageManager.PERMISSION_GRANTED);

        // The paid click took the install into the black flow and set up the SDK's state.
        assertTrue(PaidTrafficStore.getInstance().isBlackFlow());
        assertNotNull(SdkCore.getInstance().getLifecycleObserver());
        // The event's parameters are matched as text, with the permission name under the
        // permission_0 key.
        assertTrue(AppStart.events().stream().anyMatch(e -> e.startsWith("event permission_was_granted {permission_0=" + NOTIFICATIONS + "}")));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SNCMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("from_splash", false));
        assertEquals("spring", next.getStringExtra("campaign"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theMainScreenWaitsForBothTheSlideInAndTheAnswerAndARefusalGoesOnToo() {
        SNCApp app = AppStart.fresh();
        PaidTrafficStore.getInstance().setChecked(true);
        // The controller stops at resume() without visible(), so the splash's window is not
        // attached and its panel has not been shown.
        ActivityController<SNCSplashScreenActivity> controller = Robolectric.buildActivity(SNCSplashScreenActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).create().start().resume();
        Activity splash = controller.get();
        // Not drawn yet: the panel is hidden and has not slid in.
        assertEquals(View.GONE, splash.findViewById(R.id.info_layout).getVisibility());
        answer(splash, PackageManager.PERMISSION_DENIED);
        assertTrue(AppStart.events().stream().anyMatch(e -> e.startsWith("event permission_was_denied {permission_0=" + NOTIFICATIONS + "}")));
        // The refusal has been answered, but the main screen is not started yet because the panel
        // has not slid in.
        assertNull(shadowOf(app).getNextStartedActivity());

        // visible() attaches the window. After idling, the panel shows, and only then is the main
        // screen started, even though the permission was refused.
        controller.visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.info_layout).getVisibility());
        assertEquals(SNCMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void whenTheSdkAsksForFullscreenThatScreenComesFirstAndBackGoesOnToTheMainScreen() {
        SNCApp app = AppStart.fresh();
        PaidTrafficStore.getInstance().setChecked(true);
        app.getSharedPreferences("sdk_prefs", Context.MODE_PRIVATE).edit().putBoolean("open_fullscreen", true).commit();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("campaign", "spring");
        Activity splash = Robolectric.buildActivity(SNCSplashScreenActivity.class, launch).setup().get();
        answer(splash, PackageManager.PERMISSION_GRANTED);

        // With open_fullscreen set, the full-screen activity comes before the main screen.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SNCFullscreenActivity.class.getName(), next.getComponent().getClassName());
        Activity fullscreen = Robolectric.buildActivity(SNCFullscreenActivity.class, next).setup().get();
        // Back on the full-screen activity starts the main screen with from_splash and the
        // campaign extra carried over, and finishes the full-screen activity.
        fullscreen.onBackPressed();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(SNCMainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("from_splash", false));
        assertEquals("spring", main.getStringExtra("campaign"));
        assertTrue(fullscreen.isFinishing());

        // Shown once: the main screen stays instead of sending the user to full screen again.
        Activity mainScreen = Robolectric.buildActivity(SNCMainActivity.class, main).setup().get();
        assertFalse(mainScreen.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
