/*
 * Tests ConsentManager, ConsentResultHandler and the splash delegate's handling of consent under
 * Robolectric. The counters shown, next and finished record how often the form-shown callback, the
 * continue callback and the splash finish ran; JUnit builds a new instance per test, so each
 * starts at zero. A decision stored once is read through ConsentManager's static methods, which is
 * how a second manager, or a state marked by hand, is seen without a form. Consent handed to
 * AppLovin is read back through AppLovinPrivacySettings.
 */
package ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.lanbelix.sdk.ads.ConsentFormException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ads.AdsManager;
import analytics.events.ConsentResultHandler;
import core.SdkCore;
import kotlin.Unit;
import shiny.apps.studio.safety.snc_activities.InterViewModel;
import shiny.apps.studio.safety.snc_utilits.splash_ads.SNCSplashAdmobAdsDelegate;
import splashads.SplashAdsCallback;

@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {
    private FragmentActivity activity;
    private int shown;
    private int next;
    private int finished;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static void idle() {
        // Thirty seconds of fake time lets the asynchronous consent and splash work finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    }

    private ConsentResultHandler handler(Bundle session) {
        // The first lambda counts form displays, the second counts each time the flow is allowed
        // to go on.
        return new ConsentResultHandler(session, () -> { shown++; return Unit.INSTANCE; },
                () -> { next++; return Unit.INSTANCE; });
    }

    @Test
    public void consentIsAskedOnceStoredAndTheFlowGoesOn() {
        new ConsentManager(activity, SdkCore.getInstance().getLogger()).requestConsent(handler(new Bundle()));
        // next stays 0 until the looper runs, so the first request finishes asynchronously.
        assertEquals(0, next);
        idle();
        assertEquals(1, next);
        assertTrue(ConsentManager.isConsentChecked(activity));
        assertTrue(ConsentManager.isConsentGiven(activity));

        ConsentManager again = new ConsentManager(activity, SdkCore.getInstance().getLogger());
        Bundle session = new Bundle();
        // With a stored decision the second request is expected to answer at once: next rises to 2
        // without idling, the session records consent_given and no form is shown.
        again.requestConsent(handler(session));
        assertEquals(2, next);
        assertTrue(session.getBoolean("consent_given"));
        assertTrue(again.isRequested());
        assertEquals(0, shown);
    }

    @Test
    public void everyConsentOutcomeButAShownFormGoesOn() {
        Bundle session = new Bundle();
        ConsentResultHandler handler = handler(session);
        handler.onError(new ConsentFormException(2, "failed"));
        // The form error code 2 is expected in the session as error_code 302.
        assertEquals(302, session.getInt("error_code"));
        handler.onNoFormNeeded();
        // After no form was needed, the session holds no given consent.
        assertFalse(session.getBoolean("consent_given"));
        handler.onConsentResult(false);
        // Error, no-form-needed and a result each let the flow go on once, bringing next to 3;
        // onFormShown only counts a display.
        assertEquals(3, next);
        handler.onFormShown();
        assertEquals(3, next);
        assertEquals(1, shown);
    }

    private void runSplash() {
        // Only the finish count matters here; isAdAllowed returns true so the delegate takes its
        // ad path.
        SplashAdsCallback callback = new SplashAdsCallback() {
            public void onStartLoading(String source, Bundle session) { }
            public void onShowProgress(String source, Bundle session) { }
            public boolean isAdAllowed() { return true; }
            public void onSplashFinished(String source, Bundle session) { finished++; }
            public String sourceName() { return "splash"; }
            public Bundle provideSessionBundle() { return new Bundle(); }
            public void onProgress(int progress) { }
        };
        AdsManager ads = new AdsManager(activity);
        // One AdsManager backs both the delegate and its InterViewModel; the splash is expected to
        // finish exactly once after idling.
        new SNCSplashAdmobAdsDelegate(activity, activity, callback, ads).showAfterSplash(new InterViewModel(ads));
        idle();
        assertEquals(1, finished);
    }

    @Test
    public void givenConsentIsAppliedToTheAdSdks() {
        // Starting from the opposite AppLovin value shows that the splash run wrote consent rather
        // than leaving it as it was.
        AppLovinPrivacySettings.setHasUserConsent(false, activity);
        runSplash();
        assertTrue(AppLovinPrivacySettings.hasUserConsent(activity));
        assertFalse(AppLovinPrivacySettings.isDoNotSell(activity));
    }

    @Test
    public void refusedConsentIsAppliedToTheAdSdks() {
        // Marked checked without being given, the stored decision is a refusal, which the splash
        // is expected to pass on as no consent and do-not-sell.
        ConsentManager.markConsentChecked(activity);
        AppLovinPrivacySettings.setHasUserConsent(true, activity);
        runSplash();
        assertFalse(ConsentManager.isConsentGiven(activity));
        assertFalse(AppLovinPrivacySettings.hasUserConsent(activity));
        assertTrue(AppLovinPrivacySettings.isDoNotSell(activity));
    }
}
