/*
 * Receives the consent flow's callbacks and records each outcome as an analytics event on one
 * shared Bundle. It then hands control to one of two supplied actions: showConsent when a form is
 * displayed, and doNext after a result, a no-form case or an error. The Bundle is changed in
 * place, so keys set by one callback stay on it for later events.
 */
package analytics.events;

import analytics.AnalyticsLogger;

import android.os.Bundle;

import com.lanbelix.sdk.ads.ConsentFormException;

import ads.banner.ConsentManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentResultHandler implements ConsentManager.ConsentCallback {
    private final Bundle sessionData;
    private final Function0 showConsentAction;
    private final Function0 doNextAction;

    public ConsentResultHandler(Bundle session, Function0 showConsent, Function0 doNext) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(showConsent, "showConsent");
        Intrinsics.checkNotNullParameter(doNext, "doNext");
        this.sessionData = session;
        this.showConsentAction = showConsent;
        this.doNextAction = doNext;
    }

    /**
     * Writes the flag into the shared bundle before logging, so the event carries it along with
     * any keys the bundle already held.
     */
    private final void saveConsent(boolean given) {
        this.sessionData.putBoolean("consent_given", given);
        AnalyticsLogger.logEvent("consent_was_given", this.sessionData);
    }

    private final void saveConsentError(ConsentFormException consentFormException) {
        // The reported code is shifted by 300, so an errorCode of 2 is logged as 302.
        this.sessionData.putInt("error_code", consentFormException.errorCode + 300);
        this.sessionData.putString("error_message", consentFormException.errorMessage);
        AnalyticsLogger.logEvent("consent_was_failure", this.sessionData);
    }

    @Override // ads.banner.ConsentManager.ConsentCallback
    public void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Only a ConsentFormException is logged; any other throwable skips analytics but still
        // runs doNext.
        if (throwable instanceof ConsentFormException) {
            saveConsentError((ConsentFormException) throwable);
        }
        this.doNextAction.invoke();
    }

    @Override // ads.banner.ConsentManager.ConsentCallback
    public void onNoFormNeeded() {
        // When no form is needed, it is recorded as consent_given false.
        saveConsent(false);
        this.doNextAction.invoke();
    }

    @Override // ads.banner.ConsentManager.ConsentCallback
    public void onFormShown() {
        AnalyticsLogger.logEvent("consent_form_showing", this.sessionData);
        this.showConsentAction.invoke();
    }

    @Override // ads.banner.ConsentManager.ConsentCallback
    public void onConsentResult(boolean isConsentSaved) {
        // A false result logs nothing and just moves on to doNext.
        if (isConsentSaved) {
            saveConsent(true);
        }
        this.doNextAction.invoke();
    }
}
