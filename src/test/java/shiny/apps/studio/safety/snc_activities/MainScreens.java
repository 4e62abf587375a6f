package shiny.apps.studio.safety.snc_activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import shiny.apps.studio.safety.R;
import shiny.apps.studio.safety.snc_navigation.SNCBaseTopFragment;

/** The main screen as the splash opens it, and what it shows over time (MainScreenTest, MainIntentsTest). */
final class MainScreens {
    private MainScreens() {
    }

    /** The intent the splash sends. */
    static Intent fromSplash() {
        return new Intent(RuntimeEnvironment.getApplication(), SNCMainActivity.class)
                .setAction(Intent.ACTION_MAIN).putExtra("from_splash", true);
    }

    /** Each screen the main screen leaves, as "Screen: toolbar title shown while it was on top". */
    static List<String> screensLeft(SNCMainActivity activity) {
        List<String> left = new ArrayList<>();
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
                if (f instanceof SNCBaseTopFragment)
                    left.add(f.getClass().getSimpleName() + ": " + ((TextView) activity.findViewById(R.id.toolbar_title)).getText());
            }
        }, false);
        return left;
    }

    /** Runs the main looper until [done]; notification actions reach it from a background coroutine. */
    static void waitFor(BooleanSupplier done) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
