package SdkFacade;

import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

/** Schedules an SDK worker a day ahead; scheduling it again replaces the pending run. */
public final class WorkScheduler {
    public static final WorkScheduler scheduler = new WorkScheduler();

    private WorkScheduler() {
    }

    public void enqueue(WorkManager wm, Class<? extends ListenableWorker> worker, String uniqueName) {
        wm.enqueueUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(worker).setInitialDelay(1, TimeUnit.DAYS).build());
    }
}
