package analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The SDK's analytics logger: each event goes to the device log with its parameters and the user
 * properties set so far.
 */
public class EventLogger {
    private static final String TAG = "EventLogger";
    private final Map<String, String> userProperties = new LinkedHashMap<>();

    public void logEvent(String name) {
        write(name, new LinkedHashMap<>());
    }

    public void logEvent(String name, Bundle params) {
        Map<String, Object> map = new TreeMap<>();
        if (params != null) {
            for (String key : params.keySet()) {
                map.put(key, params.get(key));
            }
        }
        write(name, map);
    }

    public void logEvent(String name, Map<String, ?> params) {
        write(name, params != null ? new LinkedHashMap<>(params) : new LinkedHashMap<>());
    }

    public synchronized void setUserProperty(String name, String value) {
        userProperties.put(name, value);
        Log.i(TAG, "user_property " + name + "=" + value);
    }

    private synchronized void write(String name, Map<String, ?> params) {
        Log.i(TAG, "event " + name + " " + params + " " + userProperties);
    }
}
