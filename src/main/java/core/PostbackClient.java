/*
 * Reads the base URL again on every send and appends the tracker id, click id and event as query
 * parameters. The GET runs on one background thread, so sends go out one at a time, in call order.
 * The success or failure callback is always posted to the main looper, both on the early exit for
 * a missing URL and after the request.
 */
package core;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the conversion postback to the tracker: a GET to the base URL set in prefs
 * "postback_prefs" (key "base_url"); with none set nothing is sent and the send fails.
 */
public class PostbackClient {
    private final Context context;
    /**
     * A single worker thread means a slow request delays the sends queued behind it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public PostbackClient(Context context) {
        this.context = context;
    }

    public void sendEvent(String trackerId, String clickId, String event, Runnable onSuccess, Runnable onFailure) {
        String baseUrl = context.getSharedPreferences("postback_prefs", Context.MODE_PRIVATE).getString("base_url", "");
        if (baseUrl.isEmpty()) {
            // This failure is posted rather than run inline, so callers get their callback on the
            // main thread in both paths.
            main.post(onFailure);
            return;
        }
        // appendQueryParameter encodes each value, so ids containing spaces or ampersands stay
        // single parameters.
        String url = Uri.parse(baseUrl).buildUpon()
                .appendQueryParameter("tracker_id", trackerId)
                .appendQueryParameter("click_id", clickId)
                .appendQueryParameter("event", event)
                .build().toString();
        executor.execute(() -> {
            boolean ok;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    int code = connection.getResponseCode();
                    // Only 2xx counts as success. For example, 204 calls onSuccess, while 404 or
                    // 500 calls onFailure.
                    ok = code >= 200 && code < 300;
                } finally {
                    // disconnect sits in finally, so the connection is released even when
                    // getResponseCode throws.
                    connection.disconnect();
                }
            } catch (IOException e) {
                ok = false;
            }
            main.post(ok ? onSuccess : onFailure);
        });
    }
}
