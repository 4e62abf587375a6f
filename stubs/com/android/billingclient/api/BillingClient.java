package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Play Billing client (Play Billing is not served here and no store can be reached). The connection
 * succeeds, no purchase is reported, a product query returns the products asked for with no price and a launched flow
 * ends USER_CANCELED, unless a test's own call to setStubPurchases set purchases or to setStubPrice set a product's
 * price. Answers are posted on the main looper.
 */
public class BillingClient {
    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
    }

    public @interface ProductType {
        String SUBS = "subs";
    }

    private static List<Purchase> stubPurchases = Collections.emptyList();
    private static final Map<String, String> stubPrices = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    @Nullable
    private PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(@Nullable PurchasesUpdatedListener listener) {
        purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Stub-only, not Play Billing API: the purchases this client reports (null or empty clears them). */
    public static void setStubPurchases(@Nullable List<Purchase> purchases) {
        stubPurchases = purchases == null ? Collections.emptyList() : new ArrayList<>(purchases);
    }

    /** Stub-only, not Play Billing API: the formatted price the product is reported with (null clears it). */
    public static void setStubPrice(String productId, @Nullable String formattedPrice) {
        if (formattedPrice == null) {
            stubPrices.remove(productId);
        } else {
            stubPrices.put(productId, formattedPrice);
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        handler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() {
        purchasesUpdatedListener = null;
        handler.removeCallbacksAndMessages(null);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = stubPurchases;
        handler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            details.add(new ProductDetails(product.productId, stubPrices.get(product.productId)));
        }
        handler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>();
        for (Purchase purchase : stubPurchases) {
            for (BillingFlowParams.ProductDetailsParams product : params.productDetailsParams) {
                if (purchase.getProducts().contains(product.productDetails.productId)) {
                    bought.add(purchase);
                    break;
                }
            }
        }
        handler.post(() -> {
            if (purchasesUpdatedListener == null) {
                return;
            }
            if (bought.isEmpty()) {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK), bought);
            }
        });
        return result(BillingResponseCode.OK);
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    public static class Builder {
        @Nullable
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
