/*
 * Decides once whether the install counts as paid traffic and stores the verdict in
 * PaidTrafficStore. checkPaidTraffic reads the conversion id and gclid on the scheduler supplied
 * by AdIdProvider. If any click id is present, the install is marked paid. If none is present, the
 * referrer source is checked, and an organic match marks it unpaid. Otherwise the advertising id
 * is fetched and checked through the foreground dispatcher, and only a true answer marks it paid.
 * Each verdict sets the checked flag so later calls skip the work, while a false or failed id
 * check leaves the flag unset and the next call repeats everything.
 */
package analytics.events;

import analytics.AdIdProvider;
import ads.Schedulers;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import timber.log.Timber;
import core.SdkCore;
import util.PaidTrafficStore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.regex.Pattern;

public class AttributionChecker {
    @SuppressLint("StaticFieldLeak")
    private static AttributionChecker instance;
    private final AdIdProvider settings;
    private final Context context;

    private AttributionChecker(Context context, AdIdProvider settings) {
        this.context = context;
        this.settings = settings;
    }

    /**
     * Keeps the first context and provider and ignores later calls; getInstance returns null until
     * this has run.
     */
    public static void init(Context context, AdIdProvider settings) {
        if (instance == null) {
            instance = new AttributionChecker(context, settings);
        }
    }

    private static void logFlowType(boolean paid) {
        String flowType;
        if (paid) {
            flowType = "";
        } else {
            flowType = "";
        }
        SdkCore.getInstance().getLogger().setUserProperty("flowType", flowType);
    }

    public static AttributionChecker getInstance() {
        return instance;
    }

    /**
     * Records the failure to Crashlytics and passes it on unchanged, so the subscriber of
     * checkPaidTraffic still sees the error.
     */
    private static CompletableSource recoverFromError(Throwable e) throws Exception {
        FirebaseCrashlytics.getInstance().recordException(e);
        return Completable.error(e);
    }

    private static boolean isOrganic(String referrerSource) {
        // Uses find rather than matches, so any source that merely contains either word counts;
        // for example "google_search_ads" is treated as organic.
        return Pattern.compile("organic|google_search").matcher(referrerSource).find();
    }

    private static SingleSource<Boolean> checkGaid(final String gaid) throws Exception {
        // An empty advertising id skips the remote check and counts as not black, so no verdict is
        // stored.
        if (!gaid.isEmpty()) {
            return Single.create(sw -> checkGaidAndEmit(gaid, sw));
        }

        SdkCore.getInstance().getLogger().logEvent("gaid_check_not_found");

        return Single.just(false);
    }

    private Single<Boolean> fetchGaidStatus() {
        SdkCore.getInstance().getLogger().logEvent("gaid_check_start");
        // Fetch or lookup errors are recorded and turned into false, so this path completes
        // without a verdict instead of failing.
        return Schedulers.adIdClient.getAdId(context)
                .flatMap(s -> checkGaid(s)).onErrorReturn(e -> onGaidError(e));
    }

    private Single<Boolean> clickIdsEmpty() {
        return Single.create(emitter -> checkClickIds(emitter));
    }

    private static void emitResult(SingleEmitter emitter, boolean result) {
        emitter.onSuccess(result);
    }

    private static CompletableSource handleBlackGaid(Boolean isBlack) throws Exception {
        // Only a black id is final, marking the install checked and paid; otherwise nothing is
        // stored and a later call retries.
        if (isBlack) {
            SdkCore.getInstance().getLogger().logEvent("rf_gaid_black");
            PaidTrafficStore.getInstance().setChecked(true);
            markPaidTraffic(true);
            return Completable.complete();
        }

        SdkCore.getInstance().getLogger().logEvent("rf_gaid_unknown");

        return Completable.complete();
    }

    private static Boolean onGaidError(Throwable e) throws Exception {
        FirebaseCrashlytics.getInstance().recordException(e);
        return false;
    }

    /**
     * Stores the attribution and mirrors it to the flowType property; callers set the checked flag
     * themselves.
     */
    private static void markPaidTraffic(boolean paid) {
        PaidTrafficStore.getInstance().setAttributed(paid);
        logFlowType(paid);
    }

    private static void checkGaidAndEmit(String gaid, SingleEmitter emitter) throws Exception {
        // Bridges the callback to the Single, which stays pending until the dispatcher calls back.
        SdkCore.getInstance().foregroundDispatcher.checkGaidStatus(gaid, result -> emitResult(emitter, result));
    }

    // Emits true when both the conversion id and the gclid are empty.
    private static void checkClickIds(SingleEmitter emitter) throws Exception {
        // TextUtils.isEmpty counts null as empty, so missing ids behave like blank ones.
        boolean isConversionIdEmpty = TextUtils.isEmpty(SdkCore.getInstance().getDeviceInfo().getConversionId());
        Timber.tag("").d("", isConversionIdEmpty);

        boolean isGclidEmpty = TextUtils.isEmpty(SdkCore.getInstance().getDeviceInfo().getGclid());
        Timber.tag("").d("gclid %s", isGclidEmpty);

        boolean bothEmpty = isConversionIdEmpty && isGclidEmpty;

        Timber.tag("").d("isnotempty %s", bothEmpty);

        emitter.onSuccess(bothEmpty);
    }

    private CompletableSource handleReferrerCheck(Boolean isEmpty) throws Exception {
        // Present click ids mean paid at once; only when both are absent do the referrer check and
        // then the GAID check run.
        if (isEmpty) {
            SdkCore.getInstance().getLogger().logEvent("user_src_cnv_empty");
            if (isOrganic(SdkCore.getInstance().getDeviceInfo().getReferrerSource())) {
                SdkCore.getInstance().getLogger().logEvent("rf_organic");
                PaidTrafficStore.getInstance().setChecked(true);
                markPaidTraffic(false);
                return Completable.complete();
            }

            // recoverFromError here only sees errors raised in handleBlackGaid, since
            // fetchGaidStatus already maps its own errors to false.
            return fetchGaidStatus()
                    .flatMapCompletable(value -> handleBlackGaid(value))
                    .onErrorResumeNext(e -> recoverFromError(e));
        }

        SdkCore.getInstance().getLogger().logEvent("user_src_cnv_exists");

        PaidTrafficStore.getInstance().setChecked(true);
        markPaidTraffic(true);
        return Completable.complete();
    }

    public Completable checkPaidTraffic() {
        // A stored verdict short-circuits the whole check; only the flowType user property is set
        // again.
        if (PaidTrafficStore.getInstance().isChecked()) {
            logFlowType(true);
            return Completable.complete();
        }
        SdkCore.getInstance().getLogger().logEvent("check_if_paid_traffic");

        // subscribeOn runs the click-id read on the provider's scheduler; the chained checks
        // continue on whichever thread emits.
        return clickIdsEmpty().subscribeOn(settings.getScheduler())
                .flatMapCompletable(isEmpty -> handleReferrerCheck(isEmpty));
    }
}
