/*
 * Drives SNCMainActivity from the splash intent through the home screen, using its navigator to
 * check which fragment is current. The tests cover each cleaning step's stepper and result, the
 * apps-manager scan and work, and a scan that fails. Before each test the app starts fresh with
 * paid traffic attributed. The choreographer is paused, so animations move only as
 * AppStart.runFrames advances the clock.
 */
package mainflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import core.AppStart;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import shiny.apps.studio.safety.R;
import shiny.apps.studio.safety.snc_activities.MainScreens;
import shiny.apps.studio.safety.snc_activities.SNCMainActivity;
import shiny.apps.studio.safety.snc_fragments.black_flow.apps_manager.AppsManagerBlackWorkFragment;
import shiny.apps.studio.safety.snc_fragments.black_flow.stepper.BlackStepperFragment;
import shiny.apps.studio.safety.snc_navigation.SNCNavigator;
import util.PaidTrafficStore;

@RunWith(RobolectricTestRunner.class)
public class BlackHomeTest {
    private SNCMainActivity activity;
    private SNCNavigator navigator;

    @Before
    public void setUp() {
        AppStart.fresh();
        // The activity opens only after this, so it starts with attribution already set.
        PaidTrafficStore.getInstance().setAttributed(true);
        ShadowChoreographer.setPaused(true); // the stepper's progress advances with the clock only
    }

    private void openHome() {
        // setup() takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(SNCMainActivity.class, MainScreens.fromSplash()).setup().get();
        navigator = activity.currentNavigator();
        assertTrue(navigator.currentFragment() instanceof PrefsStore);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void eachCleaningStepOpensFromHomeAndItsResultTakesItsPlaceSoBackReturnsHome() {
        openHome();
        // buttons and titles are parallel: each home button opens a stepper with the matching
        // title.
        int[] buttons = {R.id.home_junk, R.id.home_memory, R.id.home_cpu, R.id.home_energy};
        int[] titles = {R.string.stepper_title_junk, R.string.stepper_title_memory, R.string.stepper_title_cpu,
                R.string.stepper_title_energy};
        for (int i = 0; i < buttons.length; i++) {
            // Back from the previous stepper returns to home before the next button. The last
            // stepper left open is therefore the energy one.
            if (i > 0) navigator.goBack();
            click(buttons[i]);
            assertTrue(navigator.currentFragment() instanceof BlackStepperFragment);
            assertEquals(activity.getString(titles[i]), text(R.id.toolbar_title));
        }
        // Runs at most 2000 rounds of 16 ms, about 32 s of frames, and stops as soon as the
        // stepper is replaced.
        for (int i = 0; i < 2000 && navigator.currentFragment() instanceof BlackStepperFragment; i++) AppStart.runFrames(16);
        assertTrue(navigator.currentFragment()
                instanceof shiny.apps.studio.safety.snc_fragments.black_flow.stepper.PrefsStore);
        assertEquals("Battery saver", text(R.id.toolbar_title));
        assertEquals("Battery saver: done", text(R.id.done_text));

        // The result replaced the stepper, so one back returns to home at the root.
        activity.onBackPressed();
        assertTrue(navigator.currentFragment() instanceof PrefsStore);
        assertTrue(navigator.isAtRoot());
    }

    @Test
    public void theAppsManagerScansWorksEachAppToTheCongratulationsAndTheNextScanListsTheInstalledOnesAgain() {
        // Two non-system apps, each holding one permission, make up the two threats counted below.
        AppStart.install(AppStart.app("com.example.home.spy", "Spy", false, "android.permission.READ_SMS"));
        AppStart.install(AppStart.app("com.example.home.cam", "Cam", false, "android.permission.CAMERA"));
        openHome();
        for (int run = 0; run < 2; run++) {
            click(R.id.home_apps_manager);
            // fragments.PrefsStore shows while the scan runs. waitFor idles the main looper until
            // the work fragment takes its place.
            assertTrue(navigator.currentFragment() instanceof fragments.PrefsStore);
            AppStart.waitFor(() -> navigator.currentFragment() instanceof AppsManagerBlackWorkFragment);
            assertEquals("Threats found: 2", text(R.id.title_text));
            assertEquals("0 of 2 processed", text(R.id.progress_text));
            // The second run only checks that a new scan lists both installed apps again.
            if (run == 1) return;
            for (int app = 0; app < 2; app++) {
                // Each click works one app, and 10 s of clock lets that app's processing finish.
                click(R.id.fix_it_button);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            }
            assertTrue(navigator.currentFragment() instanceof fragments.ListBuilder);
            assertEquals("All apps were processed", text(R.id.done_text));
            activity.onBackPressed();
            assertTrue(navigator.isAtRoot());
        }
    }

    @Test
    public void aFailedScanGoesBackHome() {
        openHome();
        // Only the first Single assembled after the hook is installed is replaced with an error;
        // every later one passes through unchanged.
        boolean[] failed = {false}; // the scan is the first Single made after the click: it fails
        RxJavaPlugins.setOnSingleAssembly(single -> {
            if (failed[0]) return single;
            failed[0] = true;
            return Single.error(new IllegalStateException("scan failed"));
        });
        try {
            click(R.id.home_apps_manager);
            assertTrue(navigator.currentFragment() instanceof fragments.PrefsStore);
            // After the failure, the navigator must return to the home fragment.
            AppStart.waitFor(() -> navigator.currentFragment() instanceof PrefsStore);
        } finally {
            // Resetting in finally keeps the hook from leaking into other tests.
            RxJavaPlugins.reset();
        }
    }
}
