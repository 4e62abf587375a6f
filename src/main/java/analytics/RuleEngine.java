package analytics;

import android.content.Context;

import scheduler.TaskScheduler;

/**
 * The SDK's rules module. The app defines no rules, so there is nothing for it to hold.
 */
public class RuleEngine {
    public RuleEngine(Context context, EventLogger logger, TaskScheduler taskScheduler, DeviceInfo deviceInfo) {
    }
}
