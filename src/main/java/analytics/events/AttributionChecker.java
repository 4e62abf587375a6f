package analytics.events;

import ads.AdIdProvider;
import ads.Schedulers;

import reactive.BinaryComparator;
import reactive.Maybe;
import reactive.MaybeEmitter;
import reactive.MaybeSource;
import reactive.Maybes;
import reactive.Promise;
import reactive.Single;

import logging.Logger;
import sdk.Sdk;
import traffic.PaidTrafficStore;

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

    public static void init(Context context, AdIdProvider settings) {
        if (instance == null) {
            instance = new AttributionChecker(context, settings);
        }
    }

    private static void logFlowType(boolean z) {
        String str;
        if (z) {
            str = "";
        } else {
            str = "";
        }
        Sdk.getInstance().getLogger().addProperty("flowType", str);
    }

    public static AttributionChecker getInstance() {
        return instance;
    }

    private static MaybeSource recoverFromError(Throwable e) throws Exception {
        FirebaseCrashlytics.getInstance().recordException(e);
        return Maybes.error(e);
    }

    private static boolean isOrganic(String referrerSource) {
        return Pattern.compile("organic|google_search").matcher(referrerSource).find();
    }

    private static Maybe checkGaid(final String gaid) throws Exception {
        if (!gaid.isEmpty()) {
            return Single.create(sw -> checkGaidAndEmit(gaid, sw));
        }

        Sdk.getInstance().getLogger().logEvent("gaid_check_not_found");

        return Single.just(false);
    }

    private Single<Boolean> fetchGaidStatus() {
        Sdk.getInstance().getLogger().logEvent("gaid_check_start");
        return Schedulers.adIdClient.getAdId(context)
                .flatMap(s -> checkGaid(s)).onErrorReturn(e -> onGaidError(e));
    }

    private Promise<Boolean> getReferrerSource() {
        return Promise.create(emitter -> checkClickIds(emitter));
    }

    private static void emitResult(MaybeEmitter emitter, boolean result) {
        emitter.onSuccess(result);
        emitter.onComplete();
    }

    private static MaybeSource handleBlackGaid(Boolean isBlack) throws Exception {
        if (isBlack) {
            Sdk.getInstance().getLogger().logEvent("rf_gaid_black");
            PaidTrafficStore.getInstance().setChecked(true);
            markPaidTraffic(true);
            return Maybes.empty();
        }

        Sdk.getInstance().getLogger().logEvent("rf_gaid_unknown");

        return Maybes.empty();
    }

    private static Boolean onGaidError(Throwable e) throws Exception {
        FirebaseCrashlytics.getInstance().recordException(e);
        return false;
    }

    private static void markPaidTraffic(boolean paid) {
        PaidTrafficStore.getInstance().setAttributed(paid);
        logFlowType(paid);
    }

    private static void checkGaidAndEmit(String gaid, MaybeEmitter emitter) throws Exception {
        Sdk.getInstance().getForegroundDispatcher().checkGaidStatus(gaid, result -> emitResult(emitter, result));
    }

    // Emits true when both the install referrer and the gclid are empty.
    private static void checkClickIds(BinaryComparator emitter) throws Exception {
        boolean isReferrerEmpty = TextUtils.isEmpty(Sdk.getInstance().getDeviceInfo().getInstallReferrer());
        Logger.tag("").log("", isReferrerEmpty);

        boolean isGclidEmpty = TextUtils.isEmpty(Sdk.getInstance().getDeviceInfo().getGclid());
        Logger.tag("").log("gclid %s", isGclidEmpty);

        boolean isNotEmpty = isReferrerEmpty && isGclidEmpty;

        Logger.tag("").log("isnotempty %s", isNotEmpty);

        emitter.onSuccess(isNotEmpty);
    }

    private MaybeSource handleReferrerCheck(Boolean isEmpty) throws Exception {
        if (isEmpty) {
            Sdk.getInstance().getLogger().logEvent("user_src_cnv_empty");
            if (isOrganic(Sdk.getInstance().getDeviceInfo().getReferrerSource())) {
                Sdk.getInstance().getLogger().logEvent("rf_organic");
                PaidTrafficStore.getInstance().setChecked(true);
                markPaidTraffic(false);
                return Maybes.empty();
            }

            return fetchGaidStatus()
                    .flatMapCompletable(value -> handleBlackGaid(value))
                    .onErrorResumeNext(e -> recoverFromError(e));
        }

        Sdk.getInstance().getLogger().logEvent("user_src_cnv_exists");

        PaidTrafficStore.getInstance().setChecked(true);
        markPaidTraffic(true);
        return Maybes.empty();
    }

    public Maybes checkPaidTraffic() {
        if (PaidTrafficStore.getInstance().isChecked()) {
            logFlowType(true);
            return Maybes.empty();
        }
        Sdk.getInstance().getLogger().logEvent("check_if_paid_traffic");

        return settings.getScheduler().subscribeOn(getReferrerSource())
                .flatMap(isEmpty -> handleReferrerCheck(isEmpty));
    }
}
