/*
 * One process-wide instance, guarded by its own lock, posts analytics JSON to the collector. init
 * must run before startSession or logEvent, since every body reads the stored config. Each public
 * call builds its JSON string under the lock and queues only the finished string. The single
 * worker thread therefore posts bodies in call order, and later property changes never alter a
 * queued body.
 */
package client;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Client of the event collector: sessions and events go as JSON POSTs to "session" and "event"
 * under the collector's base URL, one at a time on a background thread; a failed send is dropped.
 * The base URL is the one given to init unless prefs "analytics_client" (key "base_url") set another.
 */
public final class AnalyticsClient {
    public static final AnalyticsClient INSTANCE = new AnalyticsClient();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Insertion-ordered; every later event carries all properties set so far, and setting a name
     * again replaces its value.
     */
    private final Map<String, String> userProperties = new LinkedHashMap<>();
    private String baseUrl;
    private config.AnalyticsConfig config;
    private boolean sessionStarted;

    private AnalyticsClient() {
    }

    public synchronized void init(Context context, String baseUrl, config.AnalyticsConfig config) {
        // A stored base_url wins over the argument. The path is appended by plain concatenation,
        // so the base needs its own trailing slash.
        this.baseUrl = context.getSharedPreferences("analytics_client", Context.MODE_PRIVATE).getString("base_url", baseUrl);
        this.config = config;
    }

    public synchronized void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    public synchronized boolean isSessionStarted() {
        return sessionStarted;
    }

    public synchronized void startSession(String androidId, String deviceModel, String utmMedium, String utmCampaign, String utmSource) {
        // Set before sending and never cleared, so it records that a session was requested, not
        // that the collector received it.
        sessionStarted = true;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("android_id", androidId);
        body.put("device_model", deviceModel);
        body.put("utm_medium", utmMedium);
        body.put("utm_campaign", utmCampaign);
        body.put("utm_source", utmSource);
        body.put("has_tracking_params", config.hasTrackingParams);
        send("session", body);
    }

    public synchronized void logEvent(String name, Map<String, String> params) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("name", name);
        // A null params map becomes an empty object, so every event body has a params key.
        body.put("params", new JSONObject(params != null ? params : new LinkedHashMap<>()));
        body.put("user_properties", new JSONObject(userProperties));
        send("event", body);
    }

    private void send(String path, Map<String, Object> fields) {
        String json;
        try {
            JSONObject body = new JSONObject();
            body.put("api_key", config.apiKey);
            body.put("app_id", config.appId);
            body.put("sdk_version", config.sdkVersion);
            for (Map.Entry<String, Object> field : fields.entrySet()) {
                // A null value goes in as JSONObject.NULL, because put with plain null would
                // remove the key instead of sending it as null.
                body.put(field.getKey(), field.getValue() != null ? field.getValue() : JSONObject.NULL);
            }
            json = body.toString();
        } catch (JSONException e) {
            // Returns before queueing anything, so an unencodable body is dropped without a log
            // line.
            return;
        }
        String url = baseUrl + path;
        executor.execute(() -> post(url, json));
    }

    private static void post(String url, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
                // Reading the response code makes the request complete; the status is not checked,
                // so an error reply is not logged.
                connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            Log.w("AnalyticsClient", "send failed: " + url, e);
        }
    }
}
