package ads.banner;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.yandex.metrica.AdType;

import analytics.EventLogger;

/**
 * Reports the revenue of paid banner events to the SDK's analytics.
 */
public class AdTracker {

    public interface AdRevenueReporter {
        void reportAdRevenue(String adUnitId, String placement, AdType adType, AdValue adValue,
                             ResponseInfo responseInfo);
    }

    private final AdRevenueReporter reporter;

    public AdTracker(EventLogger logger) {
        reporter = (adUnitId, placement, adType, adValue, responseInfo) -> {
            Bundle bundle = new Bundle();
            bundle.putString("ad_unit_id", adUnitId);
            bundle.putString("placement", placement);
            bundle.putString("ad_type", adType.name());
            logger.logEvent("ad_revenue", bundle);
        };
    }

    public AdRevenueReporter getAdRevenueReporter() {
        return reporter;
    }
}
