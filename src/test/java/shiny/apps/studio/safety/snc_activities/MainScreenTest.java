/*
 * Robolectric tests of SNCMainActivity's own screen. They cover the splash overlay and toolbar
 * while the start flow runs, the premium button's routing to the offer or the subscription screen,
 * back handling at the white and black roots, and the premium label after a purchase. Most tests
 * open the activity with setup() through open(). Tests that must look at it before start, or
 * register callbacks first, build it with create() only and finish the lifecycle themselves.
 * tearDown sets BillingClient's stub purchases back to null after each test.
 */
package shiny.apps.studio.safety.snc_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.subscription.SubscriptionFragment;
import core.AppStart;
import shiny.apps.studio.safety.R;
import shiny.apps.studio.safety.snc_app.SNCApp;
import subscription.OfferFragment;
import util.PaidTrafficStore;
import whiteflow.MainWhiteFragment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @After
    public void tearDown() {
        BillingClient.setStubPurchases(null);
    }

    private static SNCMainActivity open() {
        return Robolectric.buildActivity(SNCMainActivity.class, MainScreens.fromSplash()).setup().get();
    }

    /**
     * Both helpers cast or dereference without checks, so a missing view id fails the test with a
     * ClassCastException or NullPointerException rather than an assertion message.
     */
    private static String text(SNCMainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(SNCMainActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void theRootScreenFollowsTheFlowTheToolbarItsTopScreenAndTheSplashHidesWhenTheStartFlowEnds() {
        AppStart.fresh();
        ActivityController<SNCMainActivity> controller =
                Robolectric.buildActivity(SNCMainActivity.class, MainScreens.fromSplash()).create();
        SNCMainActivity white = controller.get();
        // Right after create(), before any later lifecycle step, the splash overlay is visible and
        // its progress text reads "0 %".
        assertEquals(View.VISIBLE, visibility(white, R.id.splash_layout));
        assertEquals("0 %", text(white, R.id.splash_progress_text));
        controller.start().postCreate(null).resume().visible();
        // Idling the main looper lets the work the start flow posted run to the end, after which
        // the splash overlay is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, visibility(white, R.id.splash_layout));
        // The app-open ad was asked for (an unpaid user) and the splash hid after its answer.
        List<String> events = AppStart.events();
        // Finds the index of the first ad_open_load_error event; get() fails the test if the
        // app-open ad was never asked for. The next line requires a hide_splash event at or after
        // that index, which proves the order.
        int answered = events.indexOf(events.stream().filter(e -> e.startsWith("event ad_open_load_error")).findFirst().get());
        assertTrue(events.subList(answered, events.size()).stream().anyMatch(e -> e.startsWith("event hide_splash")));

        assertEquals(MainWhiteFragment.class, white.currentNavigator().currentFragment().getClass());
        assertEquals(View.VISIBLE, visibility(white, R.id.toolbar));
        assertEquals("Safety", text(white, R.id.toolbar_title));
        assertEquals(View.VISIBLE, visibility(white, R.id.premium_group));
        assertEquals("Premium", text(white, R.id.premium_group));

        AppStart.fresh();
        PaidTrafficStore.getInstance().setAttributed(true);
        // After a second reset with attribution set, the root screen is mainflow.PrefsStore
        // instead of MainWhiteFragment.
        assertEquals(mainflow.PrefsStore.class, open().currentNavigator().currentFragment().getClass());
    }

    @Test
    public void thePremiumButtonOpensTheOfferWhileItRunsElseTheSubscriptionAndBackGoesBackThenLeaves() {
        SNCApp app = AppStart.fresh();
        SNCMainActivity activity = open();
        // While wheel_played is unset, the premium button opens the subscription screen, and back
        // returns to the white root.
        activity.findViewById(R.id.premium_group).performClick();
        assertEquals(SubscriptionFragment.class, activity.currentNavigator().currentFragment().getClass());
        activity.onBackPressed();
        assertEquals(MainWhiteFragment.class, activity.currentNavigator().currentFragment().getClass());

        // With wheel_played true in the premium_offer preferences, the same button opens the offer
        // screen instead.
        app.getSharedPreferences("premium_offer", Context.MODE_PRIVATE).edit().putBoolean("wheel_played", true).commit();
        activity.findViewById(R.id.premium_group).performClick();
        assertEquals(OfferFragment.class, activity.currentNavigator().currentFragment().getClass());
        // The offer's toolbar has no premium button.
        assertEquals(View.VISIBLE, visibility(activity, R.id.toolbar));
        assertEquals(View.GONE, visibility(activity, R.id.premium_group));
        activity.onBackPressed();
        assertEquals(MainWhiteFragment.class, activity.currentNavigator().currentFragment().getClass());
        assertEquals(View.VISIBLE, visibility(activity, R.id.premium_group));

        // At the white flow's root, back leaves the app.
        assertFalse(activity.isFinishing());
        // Only once back has closed the extra screens does it finish the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAtTheBlackRootAsksBeforeLeavingAndTheDialogsStartOpensTheCleaningStep() {
        AppStart.fresh();
        PaidTrafficStore.getInstance().setAttributed(true);
        ActivityController<SNCMainActivity> controller =
                Robolectric.buildActivity(SNCMainActivity.class, MainScreens.fromSplash()).create();
        SNCMainActivity activity = controller.get();
        // Not while the splash covers the screen.
        activity.onBackPressed();
        // The back press made while the activity is only created must not add the back_dialog_main
        // fragment. idle() first runs anything the press posted, so the lookup is not early.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("back_dialog_main"));

        controller.start().postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is registered after the start flow has idled, so screens paused during the
        // start are not in it.
        List<String> left = MainScreens.screensLeft(activity);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("back_dialog_main");
        // The dialog's title names the memory step, and its positive button is expected to open
        // that same step.
        assertEquals(activity.getString(R.string.exit_dialog_title_memory),
                ((TextView) dialog.getDialog().findViewById(R.id.title)).getText().toString());
        dialog.getDialog().findViewById(R.id.positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // left is passed as the failure message, so the recorded screens are printed if the memory
        // step is missing.
        assertTrue(left.toString(), left.contains("BlackStepperFragment: " + activity.getString(R.string.stepper_title_memory)));
    }

    @Test
    public void aPurchaseTheBillingClientReportsMakesTheUserPremium() throws Exception {
        AppStart.fresh();
        // The purchase is made through AppStart.buy before the activity opens, and the label is
        // expected to read "Premium active" right after setup().
        AppStart.buy("weekly");
        SNCMainActivity activity = open();
        assertEquals("Premium active", text(activity, R.id.premium_group));
    }
}
