/*
 * Immutable values fixed at construction. AnalyticsClient copies apiKey, appId and sdkVersion into
 * every request body and hasTrackingParams into the session body. It reads them from the config
 * given to init.
 */
package config;

/** What the event collector is told about the app and the install. */
public final class AnalyticsConfig {
    public final String apiKey;
    public final String appId;
    public final String sdkVersion;
    public final String androidId;
    public final String deviceModel;
    public final String utmMedium;
    public final String utmCampaign;
    public final String utmSource;
    public final String userId;
    public final String adId;
    /**
     * Sent as the JSON boolean has_tracking_params, alongside the UTM fields that startSession
     * takes as arguments.
     */
    public final boolean hasTrackingParams;

    public AnalyticsConfig(String apiKey, String appId, String sdkVersion, String androidId, String deviceModel,
                           String utmMedium, String utmCampaign, String utmSource, String userId, String adId,
                           boolean hasTrackingParams) {
        this.apiKey = apiKey;
        this.appId = appId;
        this.sdkVersion = sdkVersion;
        this.androidId = androidId;
        this.deviceModel = deviceModel;
        this.utmMedium = utmMedium;
        this.utmCampaign = utmCampaign;
        this.utmSource = utmSource;
        this.userId = userId;
        this.adId = adId;
        this.hasTrackingParams = hasTrackingParams;
    }
}
