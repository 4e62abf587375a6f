/*
 * Holds typed references to the views of the detail_item layout, so callers reach them without
 * repeated lookups. inflate builds the layout and passes its root to bind. bind resolves thirteen
 * views by ID in a fixed order and either returns a binding with every field set or throws, naming
 * the first ID it could not find. Once a binding exists, every field is final and non-null, and
 * getRoot exposes the top-level ConstraintLayout.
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

public final class DetailItemBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to ConstraintLayout, and the value getRoot
     * returns.
     */
    @NonNull private final ConstraintLayout rootView;

    public final @NonNull Space spacer;

    public final @NonNull TextView titleText;

    public final @NonNull TextView subtitleText;

    public final @NonNull ImageView icon;

    /**
     * A nested ConstraintLayout found under content_block, separate from rootView; bind checks it
     * after the image and before the label text.
     */
    public final @NonNull ConstraintLayout layout;

    public final @NonNull TextView labelText;

    public final @NonNull TextView captionText;

    /**
     * Resolved from the start ID rather than an action-named ID, so renaming start in the layout
     * makes this lookup the one that fails.
     */
    public final @NonNull MaterialButton actionButton;

    public final @NonNull TextView detailLabel;

    public final @NonNull TextView detailValue;

    public final @NonNull TextView footerLabel;

    public final @NonNull TextView footerValue;

    public final @NonNull Space endSpacer;

    /**
     * Private, so bind is the only path here, and bind has already checked every argument for
     * null.
     */
    private DetailItemBinding(@NonNull ConstraintLayout rootView, @NonNull Space spacer,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView icon,
            @NonNull ConstraintLayout layout, @NonNull TextView labelText,
            @NonNull TextView captionText, @NonNull MaterialButton actionButton,
            @NonNull TextView detailLabel, @NonNull TextView detailValue,
            @NonNull TextView footerLabel, @NonNull TextView footerValue,
            @NonNull Space endSpacer) {
        this.rootView = rootView;
        this.spacer = spacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
        this.layout = layout;
        this.labelText = labelText;
        this.captionText = captionText;
        this.actionButton = actionButton;
        this.detailLabel = detailLabel;
        this.detailValue = detailValue;
        this.footerLabel = footerLabel;
        this.footerValue = footerValue;
        this.endSpacer = endSpacer;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with attachment off, so parent only supplies layout params, and the
     * root is added by hand; inflating with attachment on would return parent instead of the
     * layout root, and bind would then search the wrong view.
     */
    public static @NonNull DetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Before each search the view's ID is stored in id, so a failed search leaves id naming that
     * view. For example, if detail_title is absent, the search stops at the second check, no later
     * view is looked up, and the exception names detail_title.
     */
    public static @NonNull DetailItemBinding bind(@NonNull View rootView) {
        int id;
        // Any break jumps past the return to the error code below, so success returns from inside
        // this block and every failure shares one throw.
        missingId: {
            id = R.id.spacer;
            Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.detail_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.detail_subtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.content_block;
            ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.label_text;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.caption_text;
            TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.start;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.detail_label;
            TextView detailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailLabel == null) {
                break missingId;
            }

            id = R.id.detail_value;
            TextView detailValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailValue == null) {
                break missingId;
            }

            id = R.id.footer_label;
            TextView footerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerLabel == null) {
                break missingId;
            }

            id = R.id.footer_value;
            TextView footerValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerValue == null) {
                break missingId;
            }

            id = R.id.end_spacer;
            Space endSpacer = (Space) ViewBindings.findChildViewById(rootView, id);
            if (endSpacer == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; the cast throws ClassCastException
            // if rootView is not a ConstraintLayout.
            return new DetailItemBinding((ConstraintLayout) rootView, spacer, titleText, subtitleText,
                    icon, layout, labelText, captionText, actionButton, detailLabel, detailValue,
                    footerLabel, footerValue, endSpacer);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
