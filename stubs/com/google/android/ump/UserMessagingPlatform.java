// Stand-in for Google's User Messaging Platform consent SDK (not served here): it has no consent
// form and reports the consent the app itself stored.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.banner.ConsentManager;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new StoredConsentInformation(context.getApplicationContext());
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
                                       OnConsentFormLoadFailureListener failure) {
        // Always fails with code 1 on the main thread; the real SDK fetches a form.
        new Handler(Looper.getMainLooper()).post(() ->
                failure.onConsentFormLoadFailure(new FormError(1, "no form (stub)")));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    private static final class StoredConsentInformation implements ConsentInformation {
        private final Context context;

        StoredConsentInformation(Context context) {
            this.context = context;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener success,
                                             OnConsentInfoUpdateFailureListener failure) {
            // Always succeeds and ignores the parameters; the real SDK queries its server.
            new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
        }

        /** 3 (obtained) when the app stored consent as given, else 1 (not required). */
        @Override
        public int getConsentStatus() {
            return ConsentManager.isConsentGiven(context) ? 3 : 1;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }
    }
}
