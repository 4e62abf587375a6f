/*
 * Owns one BillingBroadcastReceiver together with the Context it registers with. registerReceiver
 * subscribes that receiver to the purchases-updated and alternative-billing broadcasts, and
 * unregisterReceiver removes it through the same stored context, so the two calls go as a pair on
 * one manager. The listener getters read back what the receiver holds through its static
 * accessors.
 */
package com.android.billingclient.api;

import com.android.billingclient.api.UserChoiceBillingListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import billing.PurchaseUpdateListener;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

final class BillingBroadcastManager {
    private final Context context;

    private final BillingBroadcastReceiver receiver;

    BillingBroadcastManager(Context context, PurchaseUpdateListener listener) {
        this.context = context;
        receiver = new BillingBroadcastReceiver(this, null, null);
    }

    /**
     * The purchase and user-choice listeners are handed to the receiver, with the trailing null
     * filling its last constructor argument.
     */
    BillingBroadcastManager(Context context, PurchasesUpdatedListener purchaseListener, UserChoiceBillingListener userChoiceBillingListener) {
        this.context = context;
        receiver = new BillingBroadcastReceiver(this, purchaseListener, userChoiceBillingListener, null);
    }

    static BillingBroadcastReceiver getReceiver(BillingBroadcastManager broadcaster) {
        return broadcaster.receiver;
    }

    @Nullable
    final PurchasesUpdatedListener getPurchasesUpdatedListener() {
        return BillingBroadcastReceiver.getPurchasesUpdatedListener(receiver);
    }

    final void registerReceiver() {
        // Both actions go into one filter, so a single registration of the one receiver covers
        // both broadcast kinds.
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");

        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");

        receiver.register(context, intentFilter);
    }

    @Nullable
    final PurchaseUpdateListener getPurchaseUpdateListener() {
        BillingBroadcastReceiver.getPurchaseUpdateListener(receiver);
        return null;
    }

    final void unregisterReceiver() {
        // Uses the context stored at construction, the same one registerReceiver registered with.
        receiver.unregister(context);
    }
}
