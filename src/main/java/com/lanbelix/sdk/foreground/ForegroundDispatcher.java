package com.lanbelix.sdk.foreground;

import android.content.Context;

import analytics.EventLogger;
import lifecycle.LifecycleObserver;

/**
 * Checks the status of an advertising id for attribution. No status service is configured, so
 * every id comes back as not paid.
 */
public class ForegroundDispatcher {
    public ForegroundDispatcher(Context context, EventLogger logger, LifecycleObserver observer) {
    }

    public void checkGaidStatus(String gaid, GaidCallback callback) {
        callback.onResult(false);
    }

    public interface GaidCallback {
        void onResult(boolean isBlack);
    }
}
