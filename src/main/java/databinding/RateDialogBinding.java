/*
 * Holds typed references to the dialog's title, its two buttons and its dismiss icon. inflate
 * creates the layout, optionally attaches it to a given parent, and passes the root to bind. bind
 * checks the four ids in a fixed order and throws with the resource name of the first one that is
 * missing. The fields are final and set once, so a binding always refers to the views it was built
 * from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shiny.apps.studio.safety.R;

/** The views of the three-button dialog (layout rate_dialog). */
public final class RateDialogBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    public final @NonNull TextView title;

    public final @NonNull Button positiveButton;

    public final @NonNull Button negativeButton;

    /**
     * The dismiss control is an ImageView, not a Button, so it is made clickable through its click
     * listener rather than through button styling.
     */
    public final @NonNull ImageView dismissButton;

    private RateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
            @NonNull Button positiveButton, @NonNull Button negativeButton,
            @NonNull ImageView dismissButton) {
        this.rootView = rootView;
        this.title = title;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.dismissButton = dismissButton;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull RateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the parent's layout params on the root. Whether
        // the root is added is left to the flag below.
        View root = inflater.inflate(R.layout.rate_dialog, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null despite its annotation.
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull RateDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order is title, positive, negative, dismiss. A layout missing both
            // buttons reports positive_button.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.positive_button;
            Button positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.negative_button;
            Button negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.dismiss_button;
            ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
            if (dismissButton == null) {
                break missingId;
            }

            // The cast requires the dialog layout's root to be a ConstraintLayout.
            return new RateDialogBinding((ConstraintLayout) rootView, title, positiveButton,
                    negativeButton, dismissButton);
        }
        // The resource name identifies the missing view, for example ending in id/dismiss_button
        // when only that icon is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
