package service;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.lanbelix.sdk.foreground.ForegroundService;

import core.SdkCore;

/**
 * Starts the SDK's foreground service (the widget notification) when the app has configured the
 * widget. A start the system refuses is logged.
 */
public class ServiceStarter {
    public ServiceStarter(Context context) {
        SdkCore core = SdkCore.getInstance();
        if (core.getWidgetConfiguration() == null) {
            return;
        }
        try {
            ContextCompat.startForegroundService(context, new Intent(context, ForegroundService.class));
        } catch (RuntimeException e) {
            core.getLogger().logEvent("service_start_failed");
        }
    }
}
