/*
 * Wraps the shared AnalyticsClient singleton behind the Analytics interface. The constructor
 * builds a config from the API key and the device's ID, model and install tracking parameters,
 * initializes the client, and then copies selected tracking parameters into user properties. Each
 * logging call first makes sure a session is running, deferring the start until remote settings
 * are ready, and then forwards the event; bundle parameters are flattened into a string map.
 */
package analytics.events;

import android.content.Context;
import android.os.Bundle;

import client.AnalyticsClient;
import config.AnalyticsConfig;
import core.SdkCore;
import tracking.Analytics;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class AnalyticsTracker implements Analytics {
   /**
    * Holds AnalyticsClient.INSTANCE, the same object that forwardTrackingParams reaches directly.
    */
   private final AnalyticsClient tracker;

   public AnalyticsTracker(Context context, String apiKey) {
      // A null key throws NullPointerException here, before any device lookup.
      Objects.requireNonNull(apiKey);
      String appId = "com.example.mobile";

      String androidId = SdkCore.getInstance().getDeviceInfo().getAndroidId();
      String deviceModel = SdkCore.getInstance().getDeviceInfo().getDeviceModel();
      String utmMedium = SdkCore.getInstance().getDeviceInfo().getTrackingParams().get("utm_medium");
      String utmCampaign = SdkCore.getInstance().getDeviceInfo().getTrackingParams().get("utm_campaign");
      String utmSource = SdkCore.getInstance().getDeviceInfo().getTrackingParams().get("utm_source");
      // True whenever the map has any entry, even if none of the three utm keys is among them.
      boolean hasTrackingParams = !SdkCore.getInstance().getDeviceInfo().getTrackingParams().isEmpty();

      AnalyticsConfig config = new AnalyticsConfig(
         apiKey, appId, "0.0.10", androidId, deviceModel, utmMedium, utmCampaign, utmSource, null, null, hasTrackingParams
      );
      AnalyticsClient tracker = AnalyticsClient.INSTANCE;
      // The context is checked only after the config is built, so a null context throws before
      // init runs.
      Objects.requireNonNull(context);
      tracker.init(context, "https://collector.example/", config);
      // Runs before this.tracker is assigned, which works only because forwardTrackingParams uses
      // AnalyticsClient.INSTANCE directly; switching it to the field would read null.
      this.forwardTrackingParams();
      this.tracker = tracker;
   }

   // Starts a session once remote settings are ready, unless one is already running.
   private final void startSessionIfNeeded() {
      // The started state is read when the event is logged, not when the deferred callback later
      // runs.
      if (!this.tracker.isSessionStarted()) {
         SdkCore.getInstance().getRemoteSettings().doOnReady(() -> sendSessionStart(this));
      }

   }

   /**
    * Queries device info again at callback time instead of reusing the values read in the
    * constructor.
    */
   private static final void sendSessionStart(AnalyticsTracker analyticsTracker) {
      analyticsTracker.tracker
         .startSession(
            SdkCore.getInstance().getDeviceInfo().getAndroidId(),
            SdkCore.getInstance().getDeviceInfo().getDeviceModel(),
            SdkCore.getInstance().getDeviceInfo().getTrackingParams().get("utm_medium"),
            SdkCore.getInstance().getDeviceInfo().getTrackingParams().get("utm_campaign"),
            SdkCore.getInstance().getDeviceInfo().getTrackingParams().get("utm_source")
         );
   }

   // Copies the known install tracking parameters into user properties.
   private final void forwardTrackingParams() {
      Map<String, String> trackingParams = SdkCore.getInstance().getDeviceInfo().getTrackingParams();
      // Only "src" is renamed, to "source_user"; the other keys keep their names. A key that is
      // present but mapped to null throws, which aborts construction.
      if (trackingParams.containsKey("src")) {
         AnalyticsClient tracker = AnalyticsClient.INSTANCE;
         Object it = trackingParams.get("src");
         Objects.requireNonNull(it);
         tracker.setUserProperty("source_user", (String)it);
      }

      if (trackingParams.containsKey("country")) {
         AnalyticsClient tracker = AnalyticsClient.INSTANCE;
         Object it = trackingParams.get("country");
         Objects.requireNonNull(it);
         tracker.setUserProperty("country", (String)it);
      }

      if (trackingParams.containsKey("zone_id")) {
         AnalyticsClient tracker = AnalyticsClient.INSTANCE;
         Object it = trackingParams.get("zone_id");
         Objects.requireNonNull(it);
         tracker.setUserProperty("zone_id", (String)it);
      }

      if (trackingParams.containsKey("cnv_id")) {
         AnalyticsClient tracker = AnalyticsClient.INSTANCE;
         Object it = trackingParams.get("cnv_id");
         Objects.requireNonNull(it);
         tracker.setUserProperty("cnv_id", (String)it);
      }

      if (trackingParams.containsKey("srv_id")) {
         AnalyticsClient tracker = AnalyticsClient.INSTANCE;
         Object it = trackingParams.get("srv_id");
         Objects.requireNonNull(it);
         tracker.setUserProperty("srv_id", (String)it);
      }

      if (trackingParams.containsKey("sen")) {
         AnalyticsClient tracker = AnalyticsClient.INSTANCE;
         Object it = trackingParams.get("sen");
         Objects.requireNonNull(it);
         tracker.setUserProperty("sen", (String)it);
      }

   }

   @Override
   public void setUserProperty(String name, String value) {
      this.tracker.setUserProperty(name, value);
   }

   @Override
   public void logEvent(String name) {
      this.startSessionIfNeeded();
      // Sends null as the parameter map, so plain events carry no parameters.
      this.tracker.logEvent(name, null);
   }

   @Override
   public void logEventWithParams(String name, Bundle params) {
      this.startSessionIfNeeded();
      // A null params bundle throws at keySet. For example, {"level": 3, "tag": null} becomes
      // {"level": "3", "tag": "null"}.
      Map<String, String> map = new HashMap<>();

      // Bundle values are sent as strings; missing values become "null".
      for (String key : params.keySet()) {
         // A bundle holding a null key throws here instead of sending a null map key.
         Objects.requireNonNull(key);
         map.put(key, params.get(key) == null ? "null" : String.valueOf(params.get(key)));
      }

      this.tracker.logEvent(name, map);
   }
}
