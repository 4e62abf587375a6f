package scheduler;

import android.content.Context;

import analytics.EventLogger;

/**
 * Background-task slot the SDK modules are built with; the app schedules its jobs through
 * WorkManager directly.
 */
public class TaskScheduler {
    public TaskScheduler(Context context, EventLogger logger) {
    }
}
