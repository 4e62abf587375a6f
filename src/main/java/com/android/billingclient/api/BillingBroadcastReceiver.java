/*
 * Each constructor fills exactly one of the two listener fields and leaves the other null. The
 * owner, the marker and the user-choice listener are not kept. onReceive calls only the purchases
 * listener. The registered flag lets register and unregister be called repeatedly without a second
 * registration or a failing unregistration.
 */
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import billing.InternalFactory;
import billing.PurchaseUpdateListener;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The billing broadcast manager's receiver: registered once, not exported, and unregistered on request. A purchases
 * update goes to the purchases listener: its response code ("RESPONSE_CODE", OK when absent) and its purchases, as the
 * parallel lists "INAPP_PURCHASE_DATA_LIST" (each purchase's JSON) and "INAPP_DATA_SIGNATURE_LIST" (its signature).
 */
final class BillingBroadcastReceiver extends BroadcastReceiver {
    private final PurchasesUpdatedListener purchaseListener;
    private final PurchaseUpdateListener internalListener;
    /**
     * Guards against a second registerReceiver call. It also guards against unregisterReceiver on
     * a receiver that is not registered, which throws IllegalArgumentException.
     */
    private boolean registered;

    BillingBroadcastReceiver(BillingBroadcastManager owner, PurchaseUpdateListener listener, InternalFactory marker) {
        this.purchaseListener = null;
        this.internalListener = listener;
    }

    BillingBroadcastReceiver(BillingBroadcastManager owner, PurchasesUpdatedListener purchaseListener,
            UserChoiceBillingListener userChoiceListener, InternalFactory marker) {
        this.purchaseListener = purchaseListener;
        this.internalListener = null;
    }

    static PurchasesUpdatedListener getPurchasesUpdatedListener(BillingBroadcastReceiver receiver) {
        return receiver.purchaseListener;
    }

    static PurchaseUpdateListener getPurchaseUpdateListener(BillingBroadcastReceiver receiver) {
        return receiver.internalListener;
    }

    void register(Context context, IntentFilter filter) {
        if (registered) {
            return;
        }
        // Context.RECEIVER_NOT_EXPORTED exists only from API 33; below it the flag-less call is
        // used.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
        // Set after the call, so a registration that throws leaves the flag false.
        registered = true;
    }

    void unregister(Context context) {
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Alternative-billing broadcasts also match the manager's filter but end here. Every
        // broadcast ends here when the receiver was built for the internal listener.
        if (purchaseListener == null || !"com.android.vending.billing.PURCHASES_UPDATED".equals(intent.getAction())) {
            return;
        }
        BillingResult result = BillingResult.newBuilder()
                .setResponseCode(intent.getIntExtra("RESPONSE_CODE", BillingClient.BillingResponseCode.OK)).build();
        List<String> data = intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST");
        List<String> signatures = intent.getStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST");
        List<Purchase> purchases = null;
        // Missing purchase data gives the listener null rather than an empty list. Each index
        // pairs a purchase's data with the signature at the same position.
        if (data != null) {
            purchases = new ArrayList<>();
            try {
                for (int i = 0; i < data.size(); i++) {
                    purchases.add(new Purchase(data.get(i), signatures.get(i)));
                }
            } catch (JSONException e) {
                // An unreadable purchase: the update reaches the listener without purchases.
                purchases = null;
            }
        }
        purchaseListener.onPurchasesUpdated(result, purchases);
    }
}
