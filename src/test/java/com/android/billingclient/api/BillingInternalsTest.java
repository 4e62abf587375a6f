package com.android.billingclient.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import billing.BillingResultBuilder;
import billing.BillingService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingInternalsTest {
    private static final String UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";
    private static final String ALTERNATIVE = "com.android.vending.billing.ALTERNATIVE_BILLING";

    @Test
    public void theResultBuilderKeepsCodeAndMessage() {
        Sf1S51rjqIVfp5Oum result = Sf1S51rjqIVfp5Oum.GEk12HolFrilnKQhkgjtaIfBmueF()
                .GEk12HolFrilnKQhkgjtaIfBmueF(7).rtHCf9CPKrKBy("owned").zXTTbWOBeNllHnG6UQ1vqr7WT();
        assertEquals(7, result.rtHCf9CPKrKBy());
        assertEquals("owned", result.zXTTbWOBeNllHnG6UQ1vqr7WT());
        assertEquals("Response Code: ITEM_ALREADY_OWNED, Debug Message: owned", result.toString());
        assertEquals("", Sf1S51rjqIVfp5Oum.GEk12HolFrilnKQhkgjtaIfBmueF().zXTTbWOBeNllHnG6UQ1vqr7WT()
                .zXTTbWOBeNllHnG6UQ1vqr7WT());
    }

    @Test
    public void theBroadcastManagerRegistersItsReceiverOnceForBothActionsAndUnregistersIt() {
        Application app = RuntimeEnvironment.getApplication();
        PurchasesUpdatedListener listener = (r, p) -> { };
        Ft9osbr7y6BPddJWvDu8wWrPjY5 manager = new Ft9osbr7y6BPddJWvDu8wWrPjY5(app, listener, null);
        assertSame(listener, manager.GEk12HolFrilnKQhkgjtaIfBmueF());

        manager.M9ILAM9Dxxeu61();
        manager.M9ILAM9Dxxeu61();
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent(UPDATED)).size());
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent(ALTERNATIVE)).size());

        manager.vhYWS871FsS9VXdfrWkJKnPVW();
        manager.vhYWS871FsS9VXdfrWkJKnPVW();
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(UPDATED)).isEmpty());
    }

    @Test
    public void aPurchasesUpdateBroadcastReachesTheListenerWithItsCodeAndPurchases() {
        Application app = RuntimeEnvironment.getApplication();
        List<Object> received = new ArrayList<>();
        new Ft9osbr7y6BPddJWvDu8wWrPjY5(app, (result, purchases) -> {
            received.add(result.getResponseCode());
            received.add(purchases.get(0).getProducts());
        }, null).M9ILAM9Dxxeu61();

        app.sendBroadcast(new Intent(UPDATED).putExtra("RESPONSE_CODE", 7)
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(List.of("{\"productId\":\"weekly\"}")))
                .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(List.of(""))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(7, List.of("weekly")), received);
    }

    @Test
    public void theDeferredCallHandsItsParametersToTheClient() throws Exception {
        List<Object> received = new ArrayList<>();
        tedojrr7lzE client = new tedojrr7lzE() {
            @Override
            void QXVEGmjVZohQiKCwyCFKH(BillingResultBuilder params, BillingService listener) {
                received.add(params);
                received.add(listener);
            }
        };
        BillingResultBuilder params = new BillingResultBuilder();
        BillingService service = new BillingService() { };

        assertNull(new TzO1DN4z6lhNN3RngvZxBAv2U(client, params, service).call());
        assertEquals(List.of(params, service), received);
    }

    @Test
    public void thePurchasesQueryAnswersUnavailableWithAnEmptyList() throws Exception {
        List<Object> answer = new ArrayList<>();
        new Zi2OmzdW8EeHTBaAfWTksy(new tedojrr7lzE(), BillingClient.ProductType.SUBS, (result, purchases) -> {
            answer.add(result.getResponseCode());
            answer.add(purchases);
        }).call();
        assertEquals(List.of(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, List.of()), answer);
    }
}
