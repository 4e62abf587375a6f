/*
 * Registers notification channels and posts notifications through NotificationManagerCompat, built
 * from the stored context on each call. Only the context is kept from the constructor arguments.
 */
package config;

import android.app.NotificationChannel;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import alerts.NotificationRequest;
import analytics.EventLogger;
import com.lanbelix.n.obfuscation.TerraObfuscator;
import lifecycle.LifecycleObserver;

/** The SDK's notification side: creates channels and posts notifications. */
public class ConfigManager {
    private final Context context;

    public ConfigManager(TerraObfuscator obfuscator, Context context, EventLogger logger, LifecycleObserver observer) {
        this.context = context;
    }

    public void createChannel(NotificationChannel channel) {
        // NotificationManagerCompat skips this call on platform levels that have no notification
        // channels. Registering a channel again with an existing id updates that channel.
        NotificationManagerCompat.from(context).createNotificationChannel(channel);
    }

    public void post(NotificationRequest request) {
        // Notifications are keyed by id here, so posting a request whose id is already showing
        // replaces that notification.
        NotificationManagerCompat.from(context).notify(request.getId(), request.getNotification());
    }
}
