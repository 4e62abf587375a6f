/*
 * Holds typed references to the main screen's views, looked up once by id and exposed as public
 * fields. inflate creates the layout without a parent and passes its root to bind. bind looks up
 * each required id in a fixed order and stops at the first one that is missing, throwing with that
 * id's resource name. The included splash overlay is bound through LayoutSplashBinding, so its own
 * children are checked as well.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shiny.apps.studio.safety.R;

/** The views of the main screen (layout activity_main). */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * The root stays private behind getRoot. It is typed ConstraintLayout because bind casts the
     * root view to that class.
     */
    @NonNull private final ConstraintLayout rootView;

    public final @NonNull Toolbar toolbar;

    public final @NonNull ImageView toolbarIcon;

    public final @NonNull TextView toolbarTitle;

    public final @NonNull TextView premiumGroup;

    public final @NonNull FrameLayout mainFragmentContainer;

    public final @NonNull FrameLayout bannerContainer;

    /**
     * This is a nested binding rather than a View, so the overlay's progress views are reached
     * through it.
     */
    public final @NonNull LayoutSplashBinding splashLayout;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
            @NonNull ImageView toolbarIcon, @NonNull TextView toolbarTitle,
            @NonNull TextView premiumGroup, @NonNull FrameLayout mainFragmentContainer,
            @NonNull FrameLayout bannerContainer, @NonNull LayoutSplashBinding splashLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarIcon = toolbarIcon;
        this.toolbarTitle = toolbarTitle;
        this.premiumGroup = premiumGroup;
        this.mainFragmentContainer = mainFragmentContainer;
        this.bannerContainer = bannerContainer;
        this.splashLayout = splashLayout;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout params are not resolved against any container.
        // The caller attaches the root itself, for example as the activity's content view.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static @NonNull ActivityMainBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so after a break it names the view that was
        // missing.
        int id;
        // Each break leaves this labelled block and skips the return, landing on the throw below.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_icon;
            ImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolbarIcon == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.premium_group;
            TextView premiumGroup = ViewBindings.findChildViewById(rootView, id);
            if (premiumGroup == null) {
                break missingId;
            }

            id = R.id.main_fragment_container;
            FrameLayout mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainFragmentContainer == null) {
                break missingId;
            }

            id = R.id.banner_container;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.splash_layout;
            View splashLayout = ViewBindings.findChildViewById(rootView, id);
            if (splashLayout == null) {
                break missingId;
            }
            // A child missing inside the overlay throws from LayoutSplashBinding.bind, with that
            // child's name.
            LayoutSplashBinding splashLayoutBinding = LayoutSplashBinding.bind(splashLayout);

            // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException.
            return new ActivityMainBinding((ConstraintLayout) rootView, toolbar, toolbarIcon,
                    toolbarTitle, premiumGroup, mainFragmentContainer, bannerContainer,
                    splashLayoutBinding);
        }
        // getResourceName gives the full package:type/entry name. For example, a missing
        // toolbar_title produces a message ending in id/toolbar_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
