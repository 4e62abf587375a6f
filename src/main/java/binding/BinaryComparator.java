/*
 * Turns the inflated apps_manager_work tree into one holder of typed references. inflate builds
 * the tree and passes its root to bind, which looks up eleven descendant views by id in a fixed
 * order. bind constructs the holder only when every view is present. The first absent view ends
 * the search and is reported by its resource name in a NullPointerException, so a layout that
 * drops or renames an id fails at bind time rather than on first use. getRoot hands back the bound
 * ConstraintLayout for the caller to show or attach.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelix.sdk.recycler.TerraRecyclerView;

import shiny.apps.studio.safety.R;

/** The views of the apps-manager work screen (layout apps_manager_work). */
public final class BinaryComparator implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    public final @NonNull TextView titleText;

    public final @NonNull TextView subtitleText;

    public final @NonNull LinearLayout appsContainer;

    public final @NonNull TerraRecyclerView appsList;

    public final @NonNull FrameLayout progressContainer;

    public final @NonNull TextView progressText;

    public final @NonNull Button fixAllButton;

    public final @NonNull Button fixItButton;

    public final @NonNull Button trustButton;

    public final @NonNull Button action3;

    public final @NonNull ImageView closeButton;

    /**
     * Private so that only bind creates an instance, and only after every reference has been
     * checked non-null.
     */
    private BinaryComparator(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull LinearLayout appsContainer,
            @NonNull TerraRecyclerView appsList, @NonNull FrameLayout progressContainer,
            @NonNull TextView progressText, @NonNull Button fixAllButton,
            @NonNull Button fixItButton, @NonNull Button trustButton, @NonNull Button action3,
            @NonNull ImageView closeButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.appsContainer = appsContainer;
        this.appsList = appsList;
        this.progressContainer = progressContainer;
        this.progressText = progressText;
        this.fixAllButton = fixAllButton;
        this.fixItButton = fixItButton;
        this.trustButton = trustButton;
        this.action3 = action3;
        this.closeButton = closeButton;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attach set to false keeps the return value the layout's own root, which bind
     * needs; true would return the parent instead. The root is then added to the parent by hand.
     */
    public static @NonNull BinaryComparator inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.apps_manager_work, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull BinaryComparator bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup breaks out of the labeled block, id still
        // holds the id that failed. Example: if progress_text is missing, the five lookups before
        // it succeed and the rest are skipped. The message then names progress_text's resource.
        int id;
        missingId: {
            id = R.id.title_text;
            // findChildViewById searches the root's descendants, not the root view itself.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.apps_container;
            LinearLayout appsContainer = ViewBindings.findChildViewById(rootView, id);
            if (appsContainer == null) {
                break missingId;
            }

            id = R.id.apps_list;
            TerraRecyclerView appsList = ViewBindings.findChildViewById(rootView, id);
            if (appsList == null) {
                break missingId;
            }

            id = R.id.progress_container;
            FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.fix_all_button;
            Button fixAllButton = ViewBindings.findChildViewById(rootView, id);
            if (fixAllButton == null) {
                break missingId;
            }

            id = R.id.fix_it_button;
            Button fixItButton = ViewBindings.findChildViewById(rootView, id);
            if (fixItButton == null) {
                break missingId;
            }

            id = R.id.trust_button;
            Button trustButton = ViewBindings.findChildViewById(rootView, id);
            if (trustButton == null) {
                break missingId;
            }

            id = R.id.action3;
            Button action3 = ViewBindings.findChildViewById(rootView, id);
            if (action3 == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // throws ClassCastException here.
            return new BinaryComparator((ConstraintLayout) rootView, titleText, subtitleText,
                    appsContainer, appsList, progressContainer, progressText, fixAllButton,
                    fixItButton, trustButton, action3, closeButton);
        }
        // Reached only through a break; getResourceName turns the recorded int id into its
        // readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
