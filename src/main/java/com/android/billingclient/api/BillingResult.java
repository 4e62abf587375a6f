/*
 * Holds a response code and a debug message that callers can only read, filled in through Builder.
 * The builder starts with code 0 and an empty message, and build copies both into a fresh
 * BillingResult through the package-private static setters. Each build therefore gives a new
 * object, and later changes to the builder leave results already built untouched.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import billing.InternalFactory;

import com.google.android.gms.internal.play_billing.zzb;

public final class BillingResult {
    private int responseCode;
    private String debugMessage;

    /**
     * Static setters let Builder fill the private fields without a public constructor or instance
     * setter.
     */
    static void setResponseCode(BillingResult billingResult, int responseCode) {
        billingResult.responseCode = responseCode;
    }

    static void setDebugMessage(BillingResult billingResult, String debugMessage) {
        billingResult.debugMessage = debugMessage;
    }

    @NonNull
    public static Builder newBuilder() {
        // The null fills the InternalFactory marker argument that the builder's constructor takes.
        return new Builder(null);
    }

    public int getResponseCode() {
        return responseCode;
    }

    @Override
    @NonNull
    public String toString() {
        // The code goes through zzb.zzl before printing, so the text shown may differ from the raw
        // int that getResponseCode returns.
        return "Response Code: " + zzb.zzl(responseCode) + ", Debug Message: " + debugMessage;
    }

    @NonNull
    public String getDebugMessage() {
        return debugMessage;
    }

    public static class Builder {

        private int responseCode;
        private String debugMessage;

        Builder(InternalFactory internalFactory) {
            // Empty default so the NonNull getDebugMessage returns a string even when
            // setDebugMessage is never called; responseCode keeps the int default 0.
            debugMessage = "";
        }

        @NonNull
        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        @NonNull
        public Builder setDebugMessage(@NonNull String debugMessage) {
            this.debugMessage = debugMessage;
            return this;
        }

        @NonNull
        public BillingResult build() {
            BillingResult billingResult = new BillingResult();

            BillingResult.setResponseCode(billingResult, responseCode);
            BillingResult.setDebugMessage(billingResult, debugMessage);

            return billingResult;
        }
    }
}
