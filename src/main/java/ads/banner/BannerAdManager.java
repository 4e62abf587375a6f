/*
 * Drives one adaptive banner AdView inside a host FrameLayout. attachToContainer must run first:
 * it creates the view, sets its unit id, size and paid-event reporting, and stores the container
 * that the loading and releasing code dereferences. updateBannerState then either starts a load or
 * hides the banner. The loading flag keeps a second load from starting and tells releaseBanner
 * whether there is a shown view to pause. The pause, resume and destroy methods do nothing before
 * attachment. Load failures are logged and, when online and not a no-fill or invalid-request
 * error, retried up to three times.
 */
package ads.banner;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.lanbelix.n.obfuscation.TerraObfuscator;
import com.yandex.metrica.AdType;

import analytics.AdAnalytics;
import core.SdkCore;

public class BannerAdManager {

    /**
     * Supplies the revenue reporter used for paid events.
     */
    private final AdTracker tracker;

    public interface Listener {

    }

    private final Context context;
    private FrameLayout container;

    /**
     * True from the start of loadBannerAd until releaseBanner clears it.
     */
    private boolean loading;

    private AdView adView;
    /**
     * Counts retries for the manager's whole lifetime and is not reset in this class, so once it
     * reaches three, later failures are not retried.
     */
    private int retryCount;

    public BannerAdManager(Context context, AdTracker tracker) {
        this.context = context;
        this.tracker = tracker;
    }

    public void pauseAd() {
        if (adView != null) {
            adView.pause();
        }
    }

    public void destroyAd() {
        if (adView != null) {
            adView.destroy();
            // Clears the loading flag and hides the container after the view is destroyed.
            releaseBanner(true);
        }
    }

    public void resumeAd() {
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Checks run in this order. A disabled banner ignores the other flags, and adsDisabled takes
     * priority over pageShowsBanner. Loading happens only when the banner is enabled, adsDisabled is
     * false and pageShowsBanner is true. Every other enabled case hides the container.
     */
    public void updateBannerState(boolean isBannerEnabled, boolean adsDisabled, boolean pageShowsBanner) {

        if (!isBannerEnabled) {
            // Banner disabled -> do nothing.
            return;
        }

        if (adsDisabled) {
            releaseBanner(true);
            return;
        }

        if (pageShowsBanner) {
            loadBannerAd();
        } else {
            releaseBanner(true);
        }
    }

    private void loadBannerAd() {
        if (loading) return;
        loading = true;

        // Both views are made visible again because releaseBanner may have set them to GONE.
        adView.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);

        AdRequest adRequest =
                AdRequestFactory.createBuilder(context)
                        .build();

        // Undoes the pause that a previous releaseBanner applied before the new request goes out.
        adView.resume();
        adView.loadAd(adRequest);

        AdAnalytics adAnalytics = new AdAnalytics(SdkCore.getInstance().getLogger());
        // The listener is replaced on every load, with a fresh AdAnalytics; clicks are reported
        // from onAdOpened and impressions from onAdImpression, both with the unit id and an empty
        // extra string.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();
                adAnalytics.reportClick(AdAnalytics.AdFormat.BANNER, adView.getAdUnitId(), "");
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                adAnalytics.reportImpression(AdAnalytics.AdFormat.BANNER, adView.getAdUnitId(), "");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                int errorCode = adError.getCode();
                Bundle bundle = new Bundle();
                bundle.putInt("error_code", errorCode);
                SdkCore.getInstance().getLogger().logEvent("failed_load_banner", bundle);
                // Connectivity only decides whether to retry; the failure event above is logged in
                // every case.
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                boolean isConnected = false;
                if(activeNetwork != null) isConnected = activeNetwork.isConnected();
                if (!isConnected) {
                    // Do nothing. No need for retries
                } else if (errorCode == AdRequest.ERROR_CODE_NO_FILL) {
                    // No fill: the banner is not retried.
                } else if (errorCode != AdRequest.ERROR_CODE_INVALID_REQUEST && retryCount < 3) {
                    AdRequest adRequest = AdRequestFactory.createBuilder(context).build();
                    adView.loadAd(adRequest);
                    Log.d("TerraSDK", "Retrying to load banner " + retryCount + " time");
                    retryCount++;
                }
            }
        });
    }

    /**
     * The view is paused and hidden only if a load was started; it stays for the next load, and only
     * destroyAd destroys it. The container is hidden whenever hideContainer is true, even if nothing
     * was loading.
     */
    private void releaseBanner(boolean hideContainer) {
        if (loading) {
            loading = false;
            adView.pause();
            adView.setVisibility(View.GONE);
        }
        if (hideContainer) {
            container.setVisibility(View.GONE);
        }
    }

    private void reportPaidEvent(String adUnitId, AdValue adValue) {
        // Sends the unit id captured at attach time, an empty string, the banner type, the paid
        // value and the view's current response info.
        tracker.getAdRevenueReporter().reportAdRevenue(
                adUnitId,
                "",
                AdType.BANNER,
                adValue,
                adView.getResponseInfo());
    }

    public void attachToContainer(FrameLayout container) {
        this.container = container;
        adView = new AdView(context);

        // The banner value from the SDK's AdHolder is passed through admobDecode; the result
        // serves both as the view's unit id and as the id in revenue reports.
        String bannerAdId = new TerraObfuscator().admobDecode(SdkCore.getInstance().getAdHolder().getBannerAdmob(), context);
        adView.setOnPaidEventListener(adValue -> {
            reportPaidEvent(bannerAdId, adValue);
        });

        adView.setAdUnitId(bannerAdId);
        container.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        // The container reserves the banner's pixel height before any ad has loaded.
        container.setMinimumHeight(adSize.getHeightInPixels(context));
    }

    // Uses the full screen width as the ad width.
    private AdSize getAdSize() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Converts the width to dp: 1080 px at density 2.625 gives 411.43, truncated to 411, which
        // is the width passed to the adaptive size call.
        int adWidth = (int) (outMetrics.widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }
}
