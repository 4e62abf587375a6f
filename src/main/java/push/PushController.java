/*
 * Stores that pushes are on in prefs "push_prefs" and logs one event each time start is called.
 */
package push;

import android.content.Context;

import analytics.EventLogger;
import app.cache.AppInfoCache;

/** Local pushes: starting it switches them on. */
public class PushController {
    private final Context context;
    private final EventLogger logger;

    public PushController(Context context, AppInfoCache appInfoCache, EventLogger logger) {
        this.context = context;
        this.logger = logger;
    }

    public void start() {
        // apply writes in the background, so start returns before the flag reaches disk; calling
        // start again writes the same true value.
        context.getSharedPreferences("push_prefs", Context.MODE_PRIVATE).edit().putBoolean("enabled", true).apply();
        logger.logEvent("push_controller_started");
    }
}
