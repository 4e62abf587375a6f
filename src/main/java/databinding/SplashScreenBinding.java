/*
 * Holds typed references to the launch screen's root and its info container. inflate creates the
 * layout without a parent, and bind checks the single required id, throwing with its resource name
 * if it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shiny.apps.studio.safety.R;

/** The views of the launch screen (layout splash_screen). */
public final class SplashScreenBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    public final @NonNull LinearLayout infoLayout;

    private SplashScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout infoLayout) {
        this.rootView = rootView;
        this.infoLayout = infoLayout;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied until the caller attaches
        // it, for example as the activity's content view.
        return bind(inflater.inflate(R.layout.splash_screen, null, false));
    }

    public static @NonNull SplashScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // info_layout is the only required child, so it is the only name the error below can
            // report.
            id = R.id.info_layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new SplashScreenBinding((ConstraintLayout) rootView, infoLayout);
        }
        // getResourceName gives the package:type/entry form of the id that failed the lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
