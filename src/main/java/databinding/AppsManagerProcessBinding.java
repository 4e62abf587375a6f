/*
 * Holds typed references to the two text views of the apps-manager processing layout. inflate
 * creates the layout and passes the root to bind, which checks both ids in order and throws with
 * the resource name of the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shiny.apps.studio.safety.R;

/** The views of the apps-manager processing screen (layout apps_manager_process). */
public final class AppsManagerProcessBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    public final @NonNull TextView titleText;

    public final @NonNull TextView processingText;

    private AppsManagerProcessBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleText, @NonNull TextView processingText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.processingText = processingText;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull AppsManagerProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses the parent to resolve the root's layout
        // params. Attaching is then done explicitly below.
        View root = inflater.inflate(R.layout.apps_manager_process, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull AppsManagerProcessBinding bind(@NonNull View rootView) {
        int id;
        // If title_text is missing, the block breaks before processing_text is looked up, so only
        // the first missing id is reported.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.processing_text;
            TextView processingText = ViewBindings.findChildViewById(rootView, id);
            if (processingText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new AppsManagerProcessBinding((ConstraintLayout) rootView, titleText,
                    processingText);
        }
        // The message names the id kept in id, that is, the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
