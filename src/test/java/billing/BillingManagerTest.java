/*
 * Tests the billing manager taken from an AdsManager on a bare FragmentActivity. A display policy
 * counts ad config changes, and two listeners count updates and refreshes. The stubbed billing
 * client supplies purchases. Each test connects or selects plans and idles the main looper so
 * posted callbacks run. It then checks readiness, premium state, the bound product id and the
 * counters.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdsDisplayPolicy;
import ads.AdsManager;
import core.AppStart;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    private AdsManager ads;
    private BillingManager billing;
    /**
     * Incremented by the policy's onAdsConfigChanged, the addListener callback and the setListener
     * callback respectively.
     */
    private int configChanges;
    private int updates;
    private int refreshes;
    private String sku;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ads = new AdsManager(activity, new AdsDisplayPolicy() {
            public void onAdsConfigChanged() { configChanges++; }
            public boolean canShowAd(String unitKey) { return true; }
        });
        billing = ads.billing();
        billing.addListener(() -> updates++);
        billing.setListener(() -> refreshes++);
    }

    @After
    public void tearDown() {
        BillingClient.setStubPurchases(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void billingConnectsOffersAPlanAndStaysUnpaid() {
        assertFalse(billing.isReady());
        billing.connect();
        idle();
        assertTrue(billing.isReady());
        // A single connect is expected to fire two updates and two config changes, but only one
        // refresh.
        assertEquals(2, updates);
        assertEquals(2, configChanges);
        assertEquals(1, refreshes);

        billing.selectPlan("weekly");
        idle();
        assertFalse(ads.isPremium());
        billing.bind(value -> sku = value);
        // With no purchase, bind passes an empty string, not null.
        assertEquals("", sku);
    }

    @Test
    public void premiumComesFromThePurchasesTheClientReports() throws Exception {
        // Seeded before connect, so the client reports the purchase while connecting and premium
        // turns on.
        AppStart.buy("yearly");
        billing.connect();
        idle();
        assertTrue(ads.isPremium());
        billing.bind(value -> sku = value);
        assertEquals("yearly", sku);
    }

    @Test
    public void onlyAFinishedPurchaseFlowMakesPremium() throws Exception {
        // The store would sell weekly, but without a connect, selecting the plan does not grant
        // premium.
        AppStart.buy("weekly");
        billing.selectPlan("weekly");
        idle();
        assertFalse(ads.isPremium());

        // Clears the stub so the connection finds no purchase, then seeds weekly again for the
        // purchase flows that follow.
        BillingClient.setStubPurchases(null);
        billing.connect();
        idle();
        AppStart.buy("weekly");
        billing.selectPlan("yearly");
        idle();
        assertFalse(ads.isPremium());
        billing.selectPlan("weekly");
        idle();
        assertTrue(ads.isPremium());
        // One refresh comes from the connect, as in the first test, and one more comes with the
        // finished weekly purchase.
        assertEquals(2, refreshes);
    }
}
