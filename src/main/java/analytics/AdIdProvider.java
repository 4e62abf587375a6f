package analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import core.AppScanInfo;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import scheduler.TaskScheduler;

/**
 * The SDK's remote settings. No settings server is configured, so the module is ready as soon as
 * it is started; the values it serves are the stored ones (prefs "remote_settings").
 */
public class AdIdProvider implements AppScanInfo {
    private final Context context;
    private final List<Runnable> pending = new ArrayList<>();
    private boolean ready;

    public AdIdProvider(Context context, EventLogger logger, TaskScheduler taskScheduler, DeviceInfo deviceInfo) {
        this.context = context;
    }

    /** Marks the settings ready and runs the actions that waited for them on the main thread. */
    @Override
    public void start() {
        List<Runnable> actions;
        synchronized (this) {
            ready = true;
            actions = new ArrayList<>(pending);
            pending.clear();
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable action : actions) {
            main.post(action);
        }
    }

    /** Runs the action once the settings are ready: at once when they already are. */
    public void doOnReady(Runnable action) {
        synchronized (this) {
            if (!ready) {
                pending.add(action);
                return;
            }
        }
        action.run();
    }

    public Scheduler getScheduler() {
        return Schedulers.io();
    }

    public ExitDialogConfig exitDialog() {
        return new ExitDialogConfig(context.getSharedPreferences("remote_settings", Context.MODE_PRIVATE)
                .getBoolean("exit_dialog_junk", false));
    }

    public static final class ExitDialogConfig {
        private final boolean junkScenario;

        ExitDialogConfig(boolean junkScenario) {
            this.junkScenario = junkScenario;
        }

        /** True: the exit dialog offers junk cleaning; false: memory boost. */
        public boolean useJunkScenario() {
            return junkScenario;
        }
    }
}
