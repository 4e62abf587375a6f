/*
 * Tests package-level pieces of the bundled billing client: the result builder, the broadcast
 * manager, a deferred call and the purchases query. Sharing the package gives access to members
 * such as runDeferredCall. The broadcast tests register receivers on the test application and then
 * inspect or send intents carrying the two billing actions.
 */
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
    /**
     * Actions the receiver is expected to listen for; they are used both to look up registered
     * receivers and to send a purchase update.
     */
    private static final String UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";
    private static final String ALTERNATIVE = "com.android.vending.billing.ALTERNATIVE_BILLING";

    @Test
    public void theResultBuilderKeepsCodeAndMessage() {
        BillingResult result = BillingResult.newBuilder().setResponseCode(7).setDebugMessage("owned").build();
        assertEquals(7, result.getResponseCode());
        assertEquals("owned", result.getDebugMessage());
        // toString is expected to print code 7 as ITEM_ALREADY_OWNED, followed by the debug
        // message.
        assertEquals("Response Code: ITEM_ALREADY_OWNED, Debug Message: owned", result.toString());
        // A builder given no message yields an empty string, not null.
        assertEquals("", BillingResult.newBuilder().build().getDebugMessage());
    }

    @Test
    public void theBroadcastManagerRegistersItsReceiverOnceForBothActionsAndUnregistersIt() {
        Application app = RuntimeEnvironment.getApplication();
        PurchasesUpdatedListener listener = (r, p) -> { };
        BillingBroadcastManager manager = new BillingBroadcastManager(app, listener, null);
        assertSame(listener, manager.getPurchasesUpdatedListener());

        manager.registerReceiver();
        // Registering twice must leave exactly one receiver per action. Unregistering twice below
        // must not throw, and must leave none.
        manager.registerReceiver();
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent(UPDATED)).size());
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent(ALTERNATIVE)).size());

        manager.unregisterReceiver();
        manager.unregisterReceiver();
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(UPDATED)).isEmpty());
    }

    @Test
    public void aPurchasesUpdateBroadcastReachesTheListenerWithItsCodeAndPurchases() {
        Application app = RuntimeEnvironment.getApplication();
        List<Object> received = new ArrayList<>();
        new BillingBroadcastManager(app, (result, purchases) -> {
            received.add(result.getResponseCode());
            received.add(purchases.get(0).getProducts());
        }, null).registerReceiver();

        // The code and two parallel lists travel as extras. The listener is expected to get code 7
        // and the products parsed from the productId of the first purchase JSON, with an empty
        // signature still accepted.
        app.sendBroadcast(new Intent(UPDATED).putExtra("RESPONSE_CODE", 7)
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(List.of("{\"productId\":\"weekly\"}")))
                .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(List.of(""))));
        // Broadcast delivery is posted to the main looper, so idling it runs the receiver before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(7, List.of("weekly")), received);
    }

    @Test
    public void theDeferredCallHandsItsParametersToTheClient() throws Exception {
        List<Object> received = new ArrayList<>();
        // Overrides runDeferredCall to record its arguments instead of doing any work.
        BillingClientImpl client = new BillingClientImpl() {
            @Override
            void runDeferredCall(BillingResultBuilder params, BillingService listener) {
                received.add(params);
                received.add(listener);
            }
        };
        BillingResultBuilder params = new BillingResultBuilder();
        BillingService service = new BillingService() { };

        // call() returns null and forwards exactly the parameters and service the call was built
        // with.
        assertNull(new DeferredBillingCall(client, params, service).call());
        assertEquals(List.of(params, service), received);
    }

    @Test
    public void thePurchasesQueryAnswersUnavailableWithAnEmptyList() throws Exception {
        List<Object> answer = new ArrayList<>();
        // The client is never connected, and call() answers at once with BILLING_UNAVAILABLE and
        // an empty list rather than null.
        new QueryPurchasesCall(new BillingClientImpl(), BillingClient.ProductType.SUBS, (result, purchases) -> {
            answer.add(result.getResponseCode());
            answer.add(purchases);
        }).call();
        assertEquals(List.of(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, List.of()), answer);
    }
}
