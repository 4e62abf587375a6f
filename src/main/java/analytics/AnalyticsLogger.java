package analytics;

import android.os.Bundle;

import core.SdkCore;

/**
 * Static entry to the SDK's event logger; events are dropped while the SDK is not initialised.
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void log(String event) {
        SdkCore core = SdkCore.getInstance();
        if (core != null) {
            core.getLogger().logEvent(event);
        }
    }

    public static void logEvent(String event, Bundle params) {
        SdkCore core = SdkCore.getInstance();
        if (core != null) {
            core.getLogger().logEvent(event, params);
        }
    }
}
