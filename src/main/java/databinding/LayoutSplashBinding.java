/*
 * Holds typed references to the splash overlay's progress bar and progress text. There is no
 * inflate method: ActivityMainBinding passes in the included overlay view, and bind checks the
 * overlay's children by id, throwing with the resource name of the first one missing.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shiny.apps.studio.safety.R;

/** The views of the main screen's splash overlay (layout layout_splash, included in activity_main). */
public final class LayoutSplashBinding implements ViewBinding {
    /**
     * This is the included view itself, so its type follows the overlay layout's root element.
     */
    @NonNull private final ConstraintLayout rootView;

    public final @NonNull ProgressBar splashProgressBar;

    public final @NonNull TextView splashProgressText;

    private LayoutSplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar splashProgressBar, @NonNull TextView splashProgressText) {
        this.rootView = rootView;
        this.splashProgressBar = splashProgressBar;
        this.splashProgressText = splashProgressText;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull LayoutSplashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The progress bar is looked up first. If both views are missing, only
            // splash_progress_bar is reported.
            id = R.id.splash_progress_bar;
            ProgressBar splashProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (splashProgressBar == null) {
                break missingId;
            }

            id = R.id.splash_progress_text;
            TextView splashProgressText = ViewBindings.findChildViewById(rootView, id);
            if (splashProgressText == null) {
                break missingId;
            }

            // The cast requires the overlay's root to be a ConstraintLayout. Otherwise binding the
            // main screen fails here.
            return new LayoutSplashBinding((ConstraintLayout) rootView, splashProgressBar,
                    splashProgressText);
        }
        // This exception surfaces through ActivityMainBinding.bind, so a broken overlay stops the
        // whole main screen from binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
