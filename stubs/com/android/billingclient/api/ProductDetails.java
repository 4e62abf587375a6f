/*
 * Answers a product query's lookups: the product's id and its offer list.
 */
package com.android.billingclient.api;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play Billing's product details (Play Billing is not served here): one offer, token "offer-" + id, with
 * one pricing phase when a price is given, else none.
 */
public final class ProductDetails {
    final String productId;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId, @Nullable String formattedPrice) {
        this.productId = productId;
        List<PricingPhase> phases = formattedPrice == null
                ? Collections.emptyList() : Collections.singletonList(new PricingPhase(formattedPrice));
        this.offers = Collections.singletonList(
                new SubscriptionOfferDetails("offer-" + productId, new PricingPhases(phases)));
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Never null here, while Play Billing gives null for a product that is not a subscription.
     */
    @Nullable
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;

        PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
