package com.android.billingclient.api;

/** Stand-in for Play Billing's UserChoiceBillingListener (Play Billing is not served here). */
public interface UserChoiceBillingListener {
}
