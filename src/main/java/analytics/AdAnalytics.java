package analytics;

import android.os.Bundle;

/**
 * Ad clicks and impressions, logged per format, unit and placement.
 */
public class AdAnalytics {

    public enum AdFormat { BANNER }

    private final EventLogger logger;

    public AdAnalytics(EventLogger logger) {
        this.logger = logger;
    }

    public void reportClick(AdFormat format, String adUnitId, String placement) {
        logger.logEvent("ad_click", params(format, adUnitId, placement));
    }

    public void reportImpression(AdFormat format, String adUnitId, String placement) {
        logger.logEvent("ad_impression", params(format, adUnitId, placement));
    }

    private static Bundle params(AdFormat format, String adUnitId, String placement) {
        Bundle bundle = new Bundle();
        bundle.putString("format", format.name());
        bundle.putString("ad_unit_id", adUnitId);
        bundle.putString("placement", placement);
        return bundle;
    }
}
