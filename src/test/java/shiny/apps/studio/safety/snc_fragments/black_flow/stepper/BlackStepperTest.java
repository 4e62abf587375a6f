/*
 * Drives the black-flow stepper screen inside a Robolectric-built main activity and checks its
 * title, day label, animation, line marks, the halfway and back dialogs, and the hand-off to the
 * result screen. Setup makes Lottie load synchronously and pauses the choreographer, so progress
 * moves only when the main looper clock is advanced. It also places a file in the cache directory,
 * and the file's deletion is the visible sign that cleaning ran. The helpers open the stepper
 * through the navigator, step the clock in 16 ms frames until a percent text shows or the stepper
 * leaves, and look up the tagged dialog only while it is showing.
 */
package shiny.apps.studio.safety.snc_fragments.black_flow.stepper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Executor;

import app.security.Feature;
import core.AppStart;
import shiny.apps.studio.safety.R;
import shiny.apps.studio.safety.snc_activities.SNCMainActivity;
import shiny.apps.studio.safety.snc_app.SNCApp;
import shiny.apps.studio.safety.snc_navigation.SNCNavigator;
import shiny.apps.studio.safety.snc_navigation.black_flow.steppers.SNCActionStepKey;
import whiteflow.MainWhiteFragment;
import shiny.apps.studio.safety.snc_activities.MainScreens;

@RunWith(RobolectricTestRunner.class)
public class BlackStepperTest {
    private SNCApp app;
    private SNCMainActivity activity;
    private SNCNavigator navigator;
    /**
     * Created before each test, so its presence or absence after a run shows whether cleaning
     * happened.
     */
    private File junk;

    /**
     * Captures Lottie's executor when the test instance is built, before setUp replaces it, so
     * tearDown can put the original back rather than leave the synchronous one in place for
     * whatever runs afterwards.
     */
    private final Executor lottieLoader = LottieTask.EXECUTOR;

    @Before
    public void setUp() throws Exception {
        LottieTask.EXECUTOR = Runnable::run; // animations load at once instead of on Lottie's threads
        app = AppStart.fresh();
        junk = new File(app.getCacheDir(), "junk.tmp");
        // createNewFile returns false when the file already exists, so this also fails if the file
        // was left over before the test.
        assertTrue(junk.createNewFile());
        ShadowChoreographer.setPaused(true); // the ad delegate's progress advances with the clock only
        // The activity is built from the splash-origin intent and carried through setup() to a
        // resumed, visible state before the navigator is read from it.
        activity = Robolectric.buildActivity(SNCMainActivity.class, MainScreens.fromSplash()).setup().get();
        navigator = activity.currentNavigator();
    }

    @After
    public void tearDown() {
        LottieTask.EXECUTOR = lottieLoader;
    }

    /**
     * Builds junk-feature ProcessData for the given day and premium flag, with the third argument
     * fixed at 1, and navigates to the stepper key made from it. It returns the same object so a
     * test can compare it with what the result screen holds.
     */
    private SNCBlackStepperWork.ProcessData open(int days, boolean premium) {
        SNCBlackStepperWork.ProcessData data = new SNCBlackStepperWork.ProcessData(Feature.JUNK, days, 1, premium);
        navigator.navigateTo(SNCActionStepKey.factory.create(data));
        assertTrue(navigator.currentFragment() instanceof BlackStepperFragment);
        return data;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the ad delegate's progress frame by frame until it shows the given figure. */
    private void runTo(String percent) {
        // The loop runs at most 1000 frames of 16 ms, about 16 seconds of clock, and stops as soon
        // as the text matches. If the figure is skipped over, all 1000 frames run and the
        // assertion below fails.
        for (int i = 0; i < 1000 && !percent.equals(text(R.id.progress_percent)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertEquals(percent, text(R.id.progress_percent));
    }

    private void runToTheEnd() {
        // Uses the same 1000-frame cap but stops once the navigator shows any fragment other than
        // the stepper; it asserts nothing, so callers check the screen they end on.
        for (int i = 0; i < 1000 && navigator.currentFragment() instanceof BlackStepperFragment; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private Dialog dialog() {
        // Idling first runs pending main-looper work, such as the transaction that shows a dialog,
        // before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment fragment = (DialogFragment) navigator.currentFragment().getChildFragmentManager()
                .findFragmentByTag("back_dialog_fake");
        // Returns null when the tagged fragment is absent, has no dialog yet, or its dialog is no
        // longer showing, so assertNull(dialog()) covers all three.
        return fragment == null || fragment.getDialog() == null || !fragment.getDialog().isShowing()
                ? null : fragment.getDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void theJunkStepMarksItsLinesAsTheAdProgressesCleansWhenTheAdClosesAndOpensTheResult() {
        SNCBlackStepperWork.ProcessData data = open(1, false);
        assertEquals(app.getString(R.string.stepper_title_junk), text(R.id.toolbar_title));
        assertEquals("Day 1 / 7", text(R.id.progress_text));
        LottieAnimationView animation = activity.findViewById(R.id.lottie_view);
        // animationResId is read by reflection from the Lottie view to confirm which raw resource
        // it was given.
        assertEquals(R.raw.lottie_junk, (int) ReflectionHelpers.getField(animation, "animationResId"));
        assertTrue(animation.isAnimating());

        // Each line's left compound drawable, index 0, stays empty at 30, 60 and 95 % and is set
        // at 31, 61 and 96 %. This shows each line is marked just after its threshold, and no
        // dialog appears on day 1 for a free user.
        int[] lines = {R.id.text_first, R.id.text_second, R.id.text_third};
        int[] texts = {R.string.junk_d1_1, R.string.junk_d1_2, R.string.junk_d1_3};
        String[] before = {"30 %", "60 %", "95 %"};
        String[] after = {"31 %", "61 %", "96 %"};
        for (int i = 0; i < 3; i++) {
            TextView line = activity.findViewById(lines[i]);
            assertEquals(app.getString(texts[i]), line.getText().toString());
            runTo(before[i]);
            assertNull(line.getCompoundDrawables()[0]);
            runTo(after[i]);
            assertNotNull(line.getCompoundDrawables()[0]);
            assertNull(dialog());
        }
        // The file still exists after the last line is marked, so cleaning has not run while the
        // stepper is on screen.
        assertTrue(junk.exists());

        runToTheEnd();
        // The result screen holds a ProcessData equal to the one passed in and keeps the feature's
        // title.
        PrefsStore result = (PrefsStore) navigator.currentFragment();
        assertEquals(data, result.getProcessData());
        assertEquals(app.getString(R.string.stepper_title_junk), text(R.id.toolbar_title));
        // The cleaning runs on the stepper's own executor: wait for its one effect.
        AppStart.waitFor(() -> !junk.exists());
        assertFalse(junk.exists());
    }

    @Test
    public void onEveryThirdDayAFreeUserGetsTheHalfwayDialogWhichHoldsTheProgress() {
        // For a premium user on day 3 the label reads 3 / 3, and the run passes 51 % without any
        // dialog.
        open(3, true);
        assertEquals("Day 3 / 3", text(R.id.progress_text));
        runTo("51 %");
        assertNull(dialog());

        // After going back, the same day is opened for a free user, whose run stops at 50 % behind
        // the halfway dialog.
        navigator.goBack();
        open(3, false);
        assertEquals("Day 3 / 7", text(R.id.progress_text));
        runTo("50 %");
        Dialog halfway = dialog();
        assertEquals(app.getString(R.string.stepper_half_title), text(halfway, R.id.title));
        // Five seconds of clock with the dialog up leave the figure at 50 %. The positive button
        // then dismisses the dialog, and the run goes on to the result screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("50 %", text(R.id.progress_percent));
        halfway.findViewById(R.id.positive_button).performClick();
        assertNull(dialog());
        runToTheEnd();
        assertTrue(navigator.currentFragment() instanceof PrefsStore);
    }

    @Test
    public void backAsksFirstStopLeavesWithoutCleaningAndContinueRunsOn() {
        open(1, false);
        runTo("20 %");
        // Back at 20 % opens the back dialog instead of leaving, and five seconds later the figure
        // has not moved.
        activity.onBackPressed();
        Dialog back = dialog();
        assertEquals(app.getString(R.string.stepper_back_title), text(back, R.id.title));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("20 %", text(R.id.progress_percent));
        // The negative button leaves for the white main screen. Twenty more seconds of clock
        // neither bring the stepper back nor remove the file.
        back.findViewById(R.id.negative_button).performClick();
        assertTrue(navigator.currentFragment() instanceof MainWhiteFragment);
        assertEquals(app.getString(R.string.app_name), text(R.id.toolbar_title));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(navigator.currentFragment() instanceof MainWhiteFragment);
        assertTrue(junk.exists());

        // A second run from day 1, where the positive button on the back dialog resumes progress
        // through to the result screen.
        open(1, false);
        runTo("20 %");
        activity.onBackPressed();
        dialog().findViewById(R.id.positive_button).performClick();
        runToTheEnd();
        assertTrue(navigator.currentFragment() instanceof PrefsStore);
    }
}
