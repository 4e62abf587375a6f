package com.android.billingclient.api;

import billing.BillingResultBuilder;
import billing.BillingService;
import billing.ServiceResult;

/**
 * Stand-in for the billing library's internal client over the Play billing service (Play Billing is not served here):
 * deferred calls have no effect and purchase queries answer BILLING_UNAVAILABLE with no purchases.
 */
class BillingClientImpl {
    void runDeferredCall(BillingResultBuilder params, BillingService listener) {
    }

    static ServiceResult queryPurchases(BillingClientImpl client, String productType) {
        BillingResult result = BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE).build();
        return new ServiceResult(result, null);
    }
}
