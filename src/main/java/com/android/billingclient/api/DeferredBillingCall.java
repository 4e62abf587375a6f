/*
 * Wraps one deferred call to BillingClientImpl as a Callable: call passes the stored params and
 * listener to runDeferredCall and returns null, so the outcome reaches only the listener.
 */
package com.android.billingclient.api;

import billing.BillingResultBuilder;
import billing.BillingService;

import java.util.concurrent.Callable;

public final class DeferredBillingCall implements Callable {
    public final BillingClientImpl client;
    public final BillingResultBuilder params;
    public final BillingService listener;

    public DeferredBillingCall(BillingClientImpl client, BillingResultBuilder params, BillingService listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final Object call() throws Exception {
        client.runDeferredCall(params, listener);
        return null;
    }
}
