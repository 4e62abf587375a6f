/*
 * Keeps an on/off "need to use" flag for the Wi-Fi widget in its own preferences and reports it to
 * a single StateListener. enable and disable store the flag and notify, and only disable also
 * enqueues the widget worker. The flag defaults to true, so a listener set before either call
 * receives true.
 */
package app.security;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkManager;

import com.lanbelix.sdk.business.WiFiWidgetUpWorker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WifiWidgetController {
    public static final Companion companion = new Companion(null);

    private final SharedPreferences prefs;
    private final WorkManager workManager;
    private StateListener listener;

    public interface StateListener {
        void onStateChanged(boolean enabled);
    }

    public WifiWidgetController(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("wifi_widget_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
        WorkManager manager = WorkManager.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(manager, "getInstance(...)");
        this.workManager = manager;
    }

    public final void setListener(StateListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // Pushes the stored state at once, so a new listener does not wait for enable or disable.
        notifyListener();
    }

    public final void clearListener() {
        this.listener = null;
    }

    public final void enable() {
        setNeedToUse(true);
        notifyListener();
    }

    public final void disable() {
        setNeedToUse(false);
        notifyListener();
        // Enqueued after the notify, under the name "wifi_widget_worker"; enable schedules no
        // worker.
        enqueueWorker();
    }

    private final void notifyListener() {
        // Read fresh from preferences on each notify rather than cached; apply() has already
        // updated the in-memory value by then.
        boolean needToUse = this.prefs.getBoolean("key_need_to_use", true);
        StateListener current = this.listener;
        if (current != null) {
            current.onStateChanged(needToUse);
        }
    }

    private final void enqueueWorker() {
        SdkFacade.WorkScheduler.scheduler.enqueue(
                this.workManager,
                WiFiWidgetUpWorker.class,
                "wifi_widget_worker"
        );
    }

    private final void setNeedToUse(boolean value) {
        this.prefs.edit().putBoolean("key_need_to_use", value).apply();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
