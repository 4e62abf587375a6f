package analytics;

import android.content.Context;

import core.AppScanInfo;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import scheduler.TaskScheduler;

/**
 * The SDK's remote settings. No settings server is configured, so there is nothing to fetch and
 * the settings are always ready; the values it serves are the stored ones (prefs "remote_settings").
 */
public class AdIdProvider implements AppScanInfo {
    private final Context context;

    public AdIdProvider(Context context, EventLogger logger, TaskScheduler taskScheduler, DeviceInfo deviceInfo) {
        this.context = context;
    }

    @Override
    public void start() {
    }

    /** Runs the action once the settings are ready, which they always are. */
    public void doOnReady(Runnable action) {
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
