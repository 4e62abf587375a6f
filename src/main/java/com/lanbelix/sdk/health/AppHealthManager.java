package com.lanbelix.sdk.health;

import android.content.Context;

import analytics.EventLogger;
import scheduler.TaskScheduler;

/** The app's health status (prefs "app_health", key "status"; "ok" unless one was stored). */
public class AppHealthManager {
    private final Context context;

    public AppHealthManager(Context context, TaskScheduler taskScheduler, EventLogger logger) {
        this.context = context;
    }

    public String status() {
        return context.getSharedPreferences("app_health", Context.MODE_PRIVATE).getString("status", "ok");
    }

    public boolean isBanned() {
        return "banned".equals(status());
    }
}
