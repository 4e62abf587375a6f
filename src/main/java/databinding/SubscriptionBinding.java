/*
 * Holds typed references to every control of the subscription layout: two plan rows, each with a
 * radio and a price text, the purchase and manage buttons, two text links and a back icon. inflate
 * creates the layout, optionally adds it to a parent, and passes the root to bind. bind looks up
 * the eleven ids in a fixed order and stops at the first one missing, throwing with that id's
 * resource name. All fields are final and non-null, so code using a binding never checks these
 * views for null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shiny.apps.studio.safety.R;

/** The views of the subscription screen (layout subscription). */
public final class SubscriptionBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    /**
     * Each plan has a row container and a separate radio. Checking one radio does not clear the
     * other through this class.
     */
    public final @NonNull LinearLayout weeklyOption;

    public final @NonNull LinearLayout yearlyOption;

    public final @NonNull RadioButton weeklyRadio;

    public final @NonNull RadioButton yearlyRadio;

    /**
     * The price texts are plain TextViews, so their content is set by whoever uses the binding.
     */
    public final @NonNull TextView weeklyPriceText;

    public final @NonNull TextView yearlyPriceText;

    public final @NonNull Button purchaseButton;

    public final @NonNull Button manageButton;

    /**
     * termsButton and privacyButton are TextViews, not Buttons, so they act only through click
     * listeners set on them.
     */
    public final @NonNull TextView termsButton;

    public final @NonNull TextView privacyButton;

    /**
     * The back control is an ImageView and follows the same click-listener rule.
     */
    public final @NonNull ImageView backButton;

    private SubscriptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout weeklyOption, @NonNull LinearLayout yearlyOption,
            @NonNull RadioButton weeklyRadio, @NonNull RadioButton yearlyRadio,
            @NonNull TextView weeklyPriceText, @NonNull TextView yearlyPriceText,
            @NonNull Button purchaseButton, @NonNull Button manageButton,
            @NonNull TextView termsButton, @NonNull TextView privacyButton,
            @NonNull ImageView backButton) {
        this.rootView = rootView;
        this.weeklyOption = weeklyOption;
        this.yearlyOption = yearlyOption;
        this.weeklyRadio = weeklyRadio;
        this.yearlyRadio = yearlyRadio;
        this.weeklyPriceText = weeklyPriceText;
        this.yearlyPriceText = yearlyPriceText;
        this.purchaseButton = purchaseButton;
        this.manageButton = manageButton;
        this.termsButton = termsButton;
        this.privacyButton = privacyButton;
        this.backButton = backButton;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull SubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false resolves the root's layout params against the parent
        // without adding it yet.
        View root = inflater.inflate(R.layout.subscription, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull SubscriptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in declaration order. A layout missing weekly_option and back_button
            // reports weekly_option only, because the block breaks at the first failure.
            id = R.id.weekly_option;
            LinearLayout weeklyOption = ViewBindings.findChildViewById(rootView, id);
            if (weeklyOption == null) {
                break missingId;
            }

            id = R.id.yearly_option;
            LinearLayout yearlyOption = ViewBindings.findChildViewById(rootView, id);
            if (yearlyOption == null) {
                break missingId;
            }

            // The radios are looked up as direct ids anywhere under the root, not inside their
            // option rows, so moving a radio within the layout does not break binding.
            id = R.id.weekly_radio;
            RadioButton weeklyRadio = ViewBindings.findChildViewById(rootView, id);
            if (weeklyRadio == null) {
                break missingId;
            }

            id = R.id.yearly_radio;
            RadioButton yearlyRadio = ViewBindings.findChildViewById(rootView, id);
            if (yearlyRadio == null) {
                break missingId;
            }

            id = R.id.weekly_price_text;
            TextView weeklyPriceText = ViewBindings.findChildViewById(rootView, id);
            if (weeklyPriceText == null) {
                break missingId;
            }

            id = R.id.yearly_price_text;
            TextView yearlyPriceText = ViewBindings.findChildViewById(rootView, id);
            if (yearlyPriceText == null) {
                break missingId;
            }

            // The purchase and manage buttons are required like the others. A layout variant
            // without manage_button cannot be bound by this class.
            id = R.id.purchase_button;
            Button purchaseButton = ViewBindings.findChildViewById(rootView, id);
            if (purchaseButton == null) {
                break missingId;
            }

            id = R.id.manage_button;
            Button manageButton = ViewBindings.findChildViewById(rootView, id);
            if (manageButton == null) {
                break missingId;
            }

            id = R.id.terms_button;
            TextView termsButton = ViewBindings.findChildViewById(rootView, id);
            if (termsButton == null) {
                break missingId;
            }

            id = R.id.privacy_button;
            TextView privacyButton = ViewBindings.findChildViewById(rootView, id);
            if (privacyButton == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // The cast requires the subscription layout's root to be a ConstraintLayout, or
            // ClassCastException is thrown.
            return new SubscriptionBinding((ConstraintLayout) rootView, weeklyOption, yearlyOption,
                    weeklyRadio, yearlyRadio, weeklyPriceText, yearlyPriceText, purchaseButton,
                    manageButton, termsButton, privacyButton, backButton);
        }
        // id still holds the failed lookup. For example, a missing privacy_button gives a message
        // ending in id/privacy_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
