/*
 * Runs a one-time ad consent check through Google's User Messaging Platform and reports the
 * outcome to a ConsentCallback. requestConsent first reads two flags from the consent_prefs
 * SharedPreferences. If the check was already done, it answers at once from the stored flag.
 * Otherwise it requests consent info, then either loads and shows the form or decides from the
 * status. Every non-error outcome marks the check done, and all but the onNoFormNeeded branch also
 * mark consent given. Failure paths only report an error, so a later call starts the check again.
 */
package ads.banner;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Nullable;

import com.lanbelix.sdk.ads.ConsentFormException;

import com.google.android.ump.FormError;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import analytics.EventLogger;

public class ConsentManager {

    /**
     * Each request ends in one of onConsentResult, onNoFormNeeded or onError, unless the callback
     * has been detached; onFormShown comes first when the form is displayed.
     */
    public interface ConsentCallback {
        void onError(Throwable t);
        void onFormShown();
        void onConsentResult(boolean canShowAds);
        void onNoFormNeeded();
    }

    private final Activity activity;
    private final EventLogger eventLogger;
    /**
     * Nullable so detachCallback can drop it; every asynchronous path checks it before calling, so
     * UMP results that arrive after a detach are ignored.
     */
    @Nullable private ConsentCallback callback;
    private boolean formShowing = false;
    /**
     * Set by the first requestConsent and never cleared; it is only read through isRequested.
     */
    private boolean requested = false;

    public ConsentManager(Activity activity, EventLogger eventLogger) {
        this.activity = activity;
        this.eventLogger = eventLogger;
    }

    // --- Вспомогательные методы ---

    private static SharedPreferences prefs(Context ctx) {
        // Both consent flags live in this private preferences file, so they outlast the Activity
        // and this manager instance.
        return ctx.getSharedPreferences("consent_prefs", Context.MODE_PRIVATE);
    }

    /**
     * @return true если проверка согласия уже была выполнена (флаг хранится в SharedPreferences).
     */
    public static boolean isConsentChecked(Context ctx) {
        return prefs(ctx).getBoolean("consent_was_checked", false);
    }

    public static void markConsentChecked(Context ctx) {
        // apply() writes to disk asynchronously, but a read right after it in the same process
        // already sees true.
        prefs(ctx).edit().putBoolean("consent_was_checked", true).apply();
    }

    /**
     * @return true если согласие на показ рекламы было отмечено как полученное.
     */
    public static boolean isConsentGiven(Context ctx) {
        return prefs(ctx).getBoolean("consent_was_given", false);
    }

    private void markConsentGiven(Context ctx) {
        // Private, so only this class's completion paths set the given flag, and nothing here
        // resets it to false.
        prefs(ctx).edit().putBoolean("consent_was_given", true).apply();
    }

    // --- Основной флоу ---

    public void requestConsent(ConsentCallback callback) {
        // Each call replaces the callback, so a result still pending from an earlier request goes
        // to the newest callback.
        this.callback = callback;
        this.requested = true;

        // Если УЖЕ проверяли — продолжаем без формы.
        if (isConsentChecked(activity)) {
            // Reports the stored consent_was_given.
            callback.onConsentResult(isConsentGiven(activity));
            return;
        }

        // Every request declares the user as not under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        final ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(activity);

        // The result arrives asynchronously: success goes to handleConsentInfo with this same
        // ConsentInformation, and failure goes to onConsentInfoFailure, which leaves
        // consent_was_checked unset.
        consentInfo.requestConsentInfoUpdate(
                activity,
                params,
                () -> handleConsentInfo(consentInfo),
                this::onConsentInfoFailure
        );
    }

    private void handleConsentInfo(ConsentInformation consentInfo) {
        Log.e("Consent", "ConsentStatus = " + consentInfo.getConsentStatus());

        if (consentInfo.isConsentFormAvailable()) {
            Log.e("Consent", "ConsentForm is Available");
            eventLogger.logEvent("consent_form_available");

            // Статусы 2 и 0: загружаем и показываем форму
            if (consentInfo.getConsentStatus() == 2
                    || consentInfo.getConsentStatus() == 0) {
                loadForm();
            } else {
                // Any status other than 2 or 0 ends the check without a form. For example, status
                // 1 marks the check done and consent given and reports true, while a status
                // outside 0 to 3 marks only the check done and reports onNoFormNeeded.
                markConsentChecked(activity);
                // Статусы 3 и 1: согласие считается полученным
                if (consentInfo.getConsentStatus() == 3
                        || consentInfo.getConsentStatus() == 1) {
                    markConsentGiven(activity);
                    if (callback != null) callback.onConsentResult(true);
                } else {
                    if (callback != null) callback.onNoFormNeeded();
                }
            }
        } else {
            // Consent form not available for this user.
            Log.e("Consent", "ConsentForm is NOT Available");
            // With no form available, the check counts as complete and ads are allowed.
            markConsentChecked(activity);
            markConsentGiven(activity);
            if (callback != null) callback.onConsentResult(true);
        }
    }

    private void loadForm() {
        // On success the loaded form goes straight to showConsentForm; on failure nothing is
        // stored, so the check repeats on the next request.
        UserMessagingPlatform.loadConsentForm(activity, this::showConsentForm, this::onConsentFormLoadFailure);
    }

    private void showConsentForm(final ConsentForm consentForm) {
        eventLogger.logEvent("consent_form_showing");
        if (callback != null) callback.onFormShown();
        formShowing = true;
        consentForm.show(activity, this::onConsentFormDismissed);
    }

    private void onConsentFormLoadFailure(FormError formError) {
        Log.e("Consent", "loadConsentForm.onError: formError = " + formError.getMessage());
        formShowing = false;
        if (callback != null) {
            // Wraps the UMP error code and message in the SDK's exception; no preference flag is
            // written on this path.
            callback.onError(new com.lanbelix.sdk.ads.ConsentFormException(
                    formError.getErrorCode(), formError.getMessage()));
        }
    }

    /**
     * Any dismissal, including one that carries a FormError, records the check as done and consent
     * as given and reports true; the error is only logged.
     */
    private void onConsentFormDismissed(FormError formError) {
        formShowing = false;
        if (formError != null) {
            Log.e("Consent", "formError = " + formError.getMessage());
        }
        markConsentChecked(activity);
        markConsentGiven(activity);
        if (callback != null) {
            callback.onConsentResult(true);
        }
    }

    private void onConsentInfoFailure(FormError formError) {
        Log.d("TerraSDK", "onConsentInfoUpdateFailure: formError = " + formError.getMessage());
        if (callback != null) {
            callback.onError(new com.lanbelix.sdk.ads.ConsentFormException(
                    formError.getErrorCode(), formError.getMessage()));
        }
    }

    public boolean isRequested() {
        return requested;
    }

    /**
     * After this, pending UMP callbacks still update the stored flags but report to no one.
     */
    public void detachCallback() {
        this.callback = null;
    }
}
