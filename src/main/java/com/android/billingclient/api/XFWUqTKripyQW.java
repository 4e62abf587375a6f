package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import billing.InternalFactory;
import billing.PurchaseUpdateListener;

/**
 * The billing broadcast manager's receiver: registered once, not exported, and unregistered on request. The Play
 * billing service that would send purchases cannot be had here, so a broadcast delivers no purchase.
 */
final class XFWUqTKripyQW extends BroadcastReceiver {
    private final PurchasesUpdatedListener purchaseListener;
    private final PurchaseUpdateListener internalListener;
    private boolean registered;

    XFWUqTKripyQW(Ft9osbr7y6BPddJWvDu8wWrPjY5 owner, PurchaseUpdateListener listener, InternalFactory marker) {
        this.purchaseListener = null;
        this.internalListener = listener;
    }

    XFWUqTKripyQW(Ft9osbr7y6BPddJWvDu8wWrPjY5 owner, PurchasesUpdatedListener purchaseListener,
            UserChoiceBillingListener userChoiceListener, InternalFactory marker) {
        this.purchaseListener = purchaseListener;
        this.internalListener = null;
    }

    static PurchasesUpdatedListener rtHCf9CPKrKBy(XFWUqTKripyQW receiver) {
        return receiver.purchaseListener;
    }

    static PurchaseUpdateListener zXTTbWOBeNllHnG6UQ1vqr7WT(XFWUqTKripyQW receiver) {
        return receiver.internalListener;
    }

    void GEk12HolFrilnKQhkgjtaIfBmueF(Context context, IntentFilter filter) {
        if (registered) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
        registered = true;
    }

    void vhYWS871FsS9VXdfrWkJKnPVW(Context context) {
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
