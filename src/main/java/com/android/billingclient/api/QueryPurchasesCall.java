/*
 * Runs a purchases query on BillingClientImpl for one product type and hands the outcome to a
 * PurchasesResponseListener, on whatever thread runs call. The result goes only to the listener,
 * and call itself returns null.
 */
package com.android.billingclient.api;

import com.android.billingclient.api.PurchasesResponseListener;
import billing.ServiceResult;

import com.google.android.gms.internal.play_billing.zzu;

import java.util.concurrent.Callable;

final class QueryPurchasesCall implements Callable {
    final BillingClientImpl client;
    final String productType;
    final PurchasesResponseListener listener;

    QueryPurchasesCall(BillingClientImpl client, String productType, PurchasesResponseListener listener) {
        this.client = client;
        this.productType = productType;
        this.listener = listener;
    }

    @Override
    public final Object call() throws Exception {
        // queryPurchases is static and takes the client explicitly; the ServiceResult it returns
        // may carry a null purchase list.
        ServiceResult result = BillingClientImpl.queryPurchases(client, productType);

        // A null purchase list is replaced by zzu.zzl(), so the callback never receives the
        // result's null list.
        if (result.getPurchases() != null) {
            this.listener.onQueryPurchasesResponse(result.getBillingResult(), result.getPurchases());
        } else {
            this.listener.onQueryPurchasesResponse(result.getBillingResult(), zzu.zzl());
        }

        return null;
    }
}
