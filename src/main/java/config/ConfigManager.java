package config;

import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import alerts.NotificationRequest;
import analytics.EventLogger;
import com.lanbelix.n.obfuscation.TerraObfuscator;
import lifecycle.LifecycleObserver;

/**
 * The SDK's notification side: creates channels and posts notifications. Without the
 * notification grant a post is logged instead of shown.
 */
public class ConfigManager {
    private final Context context;
    private final EventLogger logger;

    public ConfigManager(TerraObfuscator obfuscator, Context context, EventLogger logger, LifecycleObserver observer) {
        this.context = context;
        this.logger = logger;
    }

    public void createChannel(NotificationChannel channel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat.from(context).createNotificationChannel(channel);
        }
    }

    public void post(NotificationRequest request) {
        try {
            NotificationManagerCompat.from(context).notify(request.getId(), request.getNotification());
        } catch (SecurityException e) {
            logger.logEvent("notification_not_allowed");
        }
    }
}
