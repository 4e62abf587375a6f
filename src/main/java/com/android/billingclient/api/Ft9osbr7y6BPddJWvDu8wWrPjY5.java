package com.android.billingclient.api;

import com.android.billingclient.api.UserChoiceBillingListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import billing.PurchaseUpdateListener;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

/**
 * Ties a context to one receiver wrapper; the context given here is the one later handed to the
 * wrapper's register and unregister calls.
 */
final class Ft9osbr7y6BPddJWvDu8wWrPjY5 {
    private final Context zXTTbWOBeNllHnG6UQ1vqr7WT;

    private final XFWUqTKripyQW rtHCf9CPKrKBy;

    Ft9osbr7y6BPddJWvDu8wWrPjY5(Context context, PurchaseUpdateListener listener) {
        this.zXTTbWOBeNllHnG6UQ1vqr7WT = context;
        rtHCf9CPKrKBy = new XFWUqTKripyQW(this, null, null);
    }

    Ft9osbr7y6BPddJWvDu8wWrPjY5(Context context, PurchasesUpdatedListener purchaseListener, UserChoiceBillingListener userChoiceBillingListener) {
        this.zXTTbWOBeNllHnG6UQ1vqr7WT = context;
        rtHCf9CPKrKBy = new XFWUqTKripyQW(this, purchaseListener, userChoiceBillingListener, null);
    }

    static XFWUqTKripyQW zXTTbWOBeNllHnG6UQ1vqr7WT(Ft9osbr7y6BPddJWvDu8wWrPjY5 broadcaster) {
        return broadcaster.rtHCf9CPKrKBy;
    }

    @Nullable
    final PurchasesUpdatedListener GEk12HolFrilnKQhkgjtaIfBmueF() {
        return XFWUqTKripyQW.rtHCf9CPKrKBy(rtHCf9CPKrKBy);
    }

    final void M9ILAM9Dxxeu61() {
        // One filter carries both actions, so a single registration on the wrapper receives both
        // purchase update and alternative billing broadcasts.
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");

        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");

        rtHCf9CPKrKBy.GEk12HolFrilnKQhkgjtaIfBmueF(zXTTbWOBeNllHnG6UQ1vqr7WT, intentFilter);
    }

    @Nullable
    final PurchaseUpdateListener rtHCf9CPKrKBy() {
        XFWUqTKripyQW.zXTTbWOBeNllHnG6UQ1vqr7WT(rtHCf9CPKrKBy);
        return null;
    }

    final void vhYWS871FsS9VXdfrWkJKnPVW() {
        rtHCf9CPKrKBy.vhYWS871FsS9VXdfrWkJKnPVW(zXTTbWOBeNllHnG6UQ1vqr7WT);
    }
}
