package com.android.billingclient.api;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

/** Stand-in for Play Billing's product details (Play Billing is not served here): one offer, token "offer-" + id. */
public final class ProductDetails {
    final String productId;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId) {
        this.productId = productId;
        this.offers = Collections.singletonList(new SubscriptionOfferDetails("offer-" + productId));
    }

    @Nullable
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}
