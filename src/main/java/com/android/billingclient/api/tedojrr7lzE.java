package com.android.billingclient.api;

import billing.BillingResultBuilder;
import billing.BillingService;
import billing.ServiceResult;

/**
 * The billing library's internal client, over a Play billing service that cannot be had here: deferred calls have no
 * effect and purchase queries answer BILLING_UNAVAILABLE with no purchases.
 */
class tedojrr7lzE {
    void QXVEGmjVZohQiKCwyCFKH(BillingResultBuilder params, BillingService listener) {
    }

    static ServiceResult AjDhJCaDGawy(tedojrr7lzE client, String productType) {
        BillingResult result = BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE).build();
        return new ServiceResult(result, null);
    }
}
