/*
 * Binds the four views of the recycler_layout screen: an action button, a scrolling list, an image
 * and a label. inflate creates the layout and hands its root to bind. bind looks the views up in
 * that order and builds a binding only when all four are found; otherwise it throws, naming the
 * first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanbelix.sdk.recycler.TerraRecyclerView;

import shiny.apps.studio.safety.R;

public final class RecyclerLayoutBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    public final @NonNull MaterialButton actionButton;

    /**
     * The lookup casts to this recycler view subclass, so a layout that declares a different class
     * under recycler_list fails with ClassCastException rather than the missing-view error.
     */
    public final @NonNull TerraRecyclerView recycler;

    public final @NonNull ImageView image;

    public final @NonNull TextView label;

    private RecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton actionButton, @NonNull TerraRecyclerView recycler,
            @NonNull ImageView image, @NonNull TextView label) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.recycler = recycler;
        this.image = image;
        this.label = label;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so parent only lends layout params, then adds the root itself;
     * this keeps bind working on the layout root, not on parent.
     */
    public static @NonNull RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull RecyclerLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id still holding that view's ID, which the throw below
        // reports.
        missingId: {
            id = R.id.recycler_action;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.recycler_list;
            TerraRecyclerView recycler = (TerraRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.recycler_image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.recycler_label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // Runs only once all four views exist; the root must itself be a ConstraintLayout, or
            // the cast throws.
            return new RecyclerLayoutBinding((ConstraintLayout) rootView, actionButton, recycler,
                    image, label);
        }
        // Converts the failing ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
