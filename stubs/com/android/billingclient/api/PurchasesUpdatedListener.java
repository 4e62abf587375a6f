package com.android.billingclient.api;

import androidx.annotation.Nullable;

import java.util.List;

/** Stand-in for Play Billing's PurchasesUpdatedListener (Play Billing is not served here). */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases);
}
