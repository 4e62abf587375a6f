/*
 * Binds the nine views of the space_item layout: the ConstraintLayout root, two images, an icon,
 * two spacers, a divider, a button and two text lines. inflate creates the layout and passes its
 * root to bind. bind searches for each child by ID in a fixed order and either returns a binding
 * whose fields are all non-null or throws, naming the first ID that was not found. Several IDs
 * here (spacer, image, content_block, start, end_spacer) also occur in detail_item; each search
 * stays within the given root, so the shared names do not mix the two layouts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shiny.apps.studio.safety.R;
import com.google.android.material.button.MaterialButton;

public final class SpaceItemBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    public final @NonNull ImageView icon;

    public final @NonNull Space spacer;

    public final @NonNull ImageView image;

    /**
     * Typed as plain View, and its lookup has no cast, so any view class placed under
     * content_block satisfies it, unlike the other fields.
     */
    public final @NonNull View divider;

    /**
     * Taken from the start ID, the same ID detail_item uses for its button.
     */
    public final @NonNull MaterialButton actionButton;

    public final @NonNull TextView titleText;

    public final @NonNull TextView subtitleText;

    public final @NonNull Space endSpacer;

    private SpaceItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull Space spacer, @NonNull ImageView image, @NonNull View divider,
            @NonNull MaterialButton actionButton, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull Space endSpacer) {
        this.rootView = rootView;
        this.icon = icon;
        this.spacer = spacer;
        this.image = image;
        this.divider = divider;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.endSpacer = endSpacer;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Attachment is done by hand after inflating unattached, so bind always receives the layout
     * root rather than parent.
     */
    public static @NonNull SpaceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.space_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step records the ID in id before searching, so when a search returns null the break
     * carries the ID of that view out of the block. For example, if space_icon is absent, nothing
     * else is searched and the message names space_icon.
     */
    public static @NonNull SpaceItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.space_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.spacer;
            Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.content_block;
            // No cast is applied here, matching the plain View type of divider.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.start;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.space_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.space_subtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.end_spacer;
            Space endSpacer = (Space) ViewBindings.findChildViewById(rootView, id);
            if (endSpacer == null) {
                break missingId;
            }

            // Reached only when all eight children are found; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new SpaceItemBinding((ConstraintLayout) rootView, icon, spacer, image, divider,
                    actionButton, titleText, subtitleText, endSpacer);
        }
        // Looks up the readable resource name of the failing ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
