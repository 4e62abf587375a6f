package com.android.billingclient.api;

import androidx.annotation.NonNull;

import billing.InternalFactory;

import com.google.android.gms.internal.play_billing.zzb;

/**
 * Holds a response code and debug message; fields are set only through the static helpers below,
 * which the nested builder uses.
 */
public final class Sf1S51rjqIVfp5Oum {
    private int zXTTbWOBeNllHnG6UQ1vqr7WT;
    private String rtHCf9CPKrKBy;

    static void M9ILAM9Dxxeu61(Sf1S51rjqIVfp5Oum billingResult, int responseCode) {
        billingResult.zXTTbWOBeNllHnG6UQ1vqr7WT = responseCode;
    }

    static void vhYWS871FsS9VXdfrWkJKnPVW(Sf1S51rjqIVfp5Oum billingResult, String debugMessage) {
        billingResult.rtHCf9CPKrKBy = debugMessage;
    }

    @NonNull
    public static GvFrnJ7u40VwtEaGI8NhSGqf2l GEk12HolFrilnKQhkgjtaIfBmueF() {
        return new GvFrnJ7u40VwtEaGI8NhSGqf2l(null);
    }

    public int rtHCf9CPKrKBy() {
        return zXTTbWOBeNllHnG6UQ1vqr7WT;
    }

    @Override
    @NonNull
    public String toString() {
        // The code goes through zzb.zzl before printing, so the text shown may differ from the raw
        // int that rtHCf9CPKrKBy returns.
        return "Response Code: " + zzb.zzl(zXTTbWOBeNllHnG6UQ1vqr7WT) + ", Debug Message: " + rtHCf9CPKrKBy;
    }

    @NonNull
    public String zXTTbWOBeNllHnG6UQ1vqr7WT() {
        return rtHCf9CPKrKBy;
    }

    public static class GvFrnJ7u40VwtEaGI8NhSGqf2l {

        private int zXTTbWOBeNllHnG6UQ1vqr7WT;
        private String rtHCf9CPKrKBy;

        /**
         * The message starts as "", so a result built without setting it never holds null. The
         * code defaults to 0.
         */
        GvFrnJ7u40VwtEaGI8NhSGqf2l(InternalFactory internalFactory) {
            rtHCf9CPKrKBy = "";
        }

        @NonNull
        public GvFrnJ7u40VwtEaGI8NhSGqf2l GEk12HolFrilnKQhkgjtaIfBmueF(int responseCode) {
            this.zXTTbWOBeNllHnG6UQ1vqr7WT = responseCode;
            return this;
        }

        @NonNull
        public GvFrnJ7u40VwtEaGI8NhSGqf2l rtHCf9CPKrKBy(@NonNull String debugMessage) {
            this.rtHCf9CPKrKBy = debugMessage;
            return this;
        }

        @NonNull
        public Sf1S51rjqIVfp5Oum zXTTbWOBeNllHnG6UQ1vqr7WT() {
            Sf1S51rjqIVfp5Oum billingResult = new Sf1S51rjqIVfp5Oum();

            Sf1S51rjqIVfp5Oum.M9ILAM9Dxxeu61(billingResult, zXTTbWOBeNllHnG6UQ1vqr7WT);
            Sf1S51rjqIVfp5Oum.vhYWS871FsS9VXdfrWkJKnPVW(billingResult, rtHCf9CPKrKBy);

            return billingResult;
        }
    }
}
