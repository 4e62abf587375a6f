package shiny.apps.studio.safety.snc_activities;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import shiny.apps.studio.safety.R;
import shiny.apps.studio.safety.snc_navigation.SNCBaseTopFragment;

/** The main screen as the splash opens it, and what it shows over time. */
public final class MainScreens {
    private MainScreens() {
    }

    /** The intent the splash sends. */
    public static Intent fromSplash() {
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
}
