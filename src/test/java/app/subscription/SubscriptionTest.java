/*
 * Drives the main activity's premium flow through its views. Pressing the toolbar's premium button
 * opens either the plan screen or a timed offer, and purchases go through a stubbed billing
 * client. Each test starts from fresh app state. It may seed stub purchases, stub prices or the
 * wheel_played preference before building the activity. It then clicks views while advancing the
 * main looper's clock. Teardown resets the billing client's static stubs so purchases or prices
 * cannot carry into the next test.
 */
package app.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import core.AppStart;
import shiny.apps.studio.safety.R;
import shiny.apps.studio.safety.snc_activities.SNCMainActivity;
import subscription.OfferFragment;
import shiny.apps.studio.safety.snc_activities.MainScreens;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    private SNCMainActivity activity;

    @Before
    public void setUp() {
        AppStart.fresh();
    }

    @After
    public void tearDown() {
        BillingClient.setStubPurchases(null);
        BillingClient.setStubPrice("weekly", null);
        BillingClient.setStubPrice("yearly", null);
    }

    /**
     * Builds the activity from the splash entry intent and runs one second of main-looper time for
     * startup work. It then drains every recorded activity start, so opened() later returns only
     * intents fired by the test's own clicks.
     */
    private void start() {
        activity = Robolectric.buildActivity(SNCMainActivity.class, MainScreens.fromSplash()).setup().get();
        idle(Duration.ofSeconds(1));
        while (shadowOf(activity).getNextStartedActivity() != null) ;
    }

    /** The premium button of the main screen's toolbar. */
    private Fragment pressPremium() {
        click(activity, R.id.premium_group);
        return screen();
    }

    private Fragment screen() {
        // The fragment on top of the activity's navigator; view and text look up ids inside it, so
        // they always read the screen currently shown.
        return activity.currentNavigator().currentFragment();
    }

    private View view(int id) {
        return screen().requireView().findViewById(id);
    }

    private static void click(SNCMainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // The 100 ms of looper time lets work posted by the click run before the next assertion.
        idle(Duration.ofMillis(100));
    }

    private void press(int id) {
        view(id).performClick();
        idle(Duration.ofMillis(100));
    }

    private static void idle(Duration duration) {
        // idleFor advances the main looper's virtual clock and runs tasks that fall due within the
        // span, with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private String premiumButton() {
        return ((TextView) activity.findViewById(R.id.premium_group)).getText().toString();
    }

    private Intent opened() {
        // Returns the oldest recorded activity start, or null once none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void thePremiumButtonShowsThePlansAndOnlyTheChosenPlanIsBought() throws Exception {
        start();
        assertTrue(pressPremium() instanceof SubscriptionFragment);
        assertEquals(View.VISIBLE, view(R.id.purchase_button).getVisibility());
        // Without a purchase, the manage button is hidden with INVISIBLE rather than GONE, and
        // both plans stay selectable.
        assertEquals(View.INVISIBLE, view(R.id.manage_button).getVisibility());
        assertTrue(view(R.id.weekly_option).isEnabled() && view(R.id.yearly_option).isEnabled());
        assertEquals("Weekly", text(R.id.weekly_price_text)); // the store sets no price: labels only
        assertEquals("Yearly", text(R.id.yearly_price_text));

        press(R.id.yearly_option);
        press(R.id.purchase_button); // the store answers USER_CANCELED
        assertFalse(activity.getAdsManager().isPremium());
        assertTrue(screen() instanceof SubscriptionFragment);

        press(R.id.privacy_button);
        Intent privacy = opened();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://vendor.example/privacy_policy.html", privacy.getDataString());

        // Yearly is still the chosen plan while the store holds only weekly, so this purchase must
        // not grant premium.
        AppStart.buy("weekly"); // the store would sell weekly only: the chosen yearly plan stays unpaid
        press(R.id.purchase_button);
        assertFalse(activity.getAdsManager().isPremium());
        // Once the bought plan is chosen, the purchase completes. The plan screen closes and the
        // toolbar label switches to the premium text.
        press(R.id.weekly_option);
        press(R.id.purchase_button);
        assertTrue(activity.getAdsManager().isPremium());
        assertFalse(screen() instanceof SubscriptionFragment);
        assertEquals("Premium active", premiumButton());
    }

    @Test
    public void aPremiumUserSeesThePlanBoughtAndCanManageIt() throws Exception {
        // The purchase exists before launch, so the activity finds it at startup and shows the
        // premium label straight away.
        AppStart.buy("yearly");
        start();
        assertEquals("Premium active", premiumButton());
        assertTrue(pressPremium() instanceof SubscriptionFragment);
        assertEquals(View.INVISIBLE, view(R.id.purchase_button).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.manage_button).getVisibility());
        // Only the owned yearly plan stays enabled; buying is hidden and managing is shown
        // instead.
        assertFalse(view(R.id.weekly_option).isEnabled());
        assertTrue(view(R.id.yearly_option).isEnabled());

        press(R.id.manage_button);
        Intent manage = opened();
        assertEquals(Intent.ACTION_VIEW, manage.getAction());
        // The manage link carries the bought plan id and the app's package name as query
        // parameters.
        assertEquals("https://play.google.com/store/account/subscriptions?sku=yearly&package=shiny.apps.studio.safety",
                manage.getDataString());

        press(R.id.back_button);
        assertTrue(activity.currentNavigator().isAtRoot());
    }

    @Test
    public void thePlansShowTheStorePricesAndAPaidOfferCloses() throws Exception {
        BillingClient.setStubPrice("weekly", "$1.99");
        BillingClient.setStubPrice("yearly", "$29.99");
        start();
        assertTrue(pressPremium() instanceof SubscriptionFragment);
        // Each store price is followed by the plan's period, " / week" or " / year".
        assertEquals("$1.99 / week", text(R.id.weekly_price_text));
        assertEquals("$29.99 / year", text(R.id.yearly_price_text));
        press(R.id.back_button);

        // commit writes the flag synchronously, so the next press of the premium button already
        // opens the offer instead of the plans.
        RuntimeEnvironment.getApplication().getSharedPreferences("premium_offer", 0)
                .edit().putBoolean("wheel_played", true).commit();
        assertTrue(pressPremium() instanceof OfferFragment);
        AppStart.buy("one_time_offer");
        press(R.id.offerBuyButton);
        assertTrue(activity.getAdsManager().isPremium());
        assertTrue(activity.currentNavigator().isAtRoot());
    }

    @Test
    public void aPlayedWheelOpensTheOfferUntilItsWindowEnds() {
        RuntimeEnvironment.getApplication().getSharedPreferences("premium_offer", 0)
                .edit().putBoolean("wheel_played", true).commit();
        start();
        assertTrue(pressPremium() instanceof OfferFragment);
        // The countdown reads 11 or 12 hours in h:mm:ss form just after the offer opens.
        assertTrue(((TextView) view(R.id.offerTimer)).getText().toString().matches("1[12]:[0-5]\\d:[0-5]\\d"));

        press(R.id.offerBuyButton); // the store answers USER_CANCELED
        assertFalse(activity.getAdsManager().isPremium());
        press(R.id.offerCloseButton);
        assertTrue(activity.currentNavigator().isAtRoot());

        assertTrue(pressPremium() instanceof OfferFragment);
        // Twelve hours of looper time pass the end of the offer window, and the offer screen
        // returns to the root by itself.
        idle(Duration.ofHours(12));
        assertTrue(activity.currentNavigator().isAtRoot());
    }
}
