package app.scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

/**
 * Singleton dispatcher; every task goes to DefaultScheduler and the execution context is
 * ignored.
 */
final class SchedulerDispatcher extends CoroutineDispatcher {
    public static final SchedulerDispatcher INSTANCE = new SchedulerDispatcher();

    private SchedulerDispatcher() {
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int level) {
        kotlinx.coroutines.internal.LimitedDispatcherKt.checkParallelism(level);
        // Levels at or above TasksKt.MAX_POOL_SIZE return this instance unchanged.
        return level >= TasksKt.MAX_POOL_SIZE ? this : super.limitedParallelism(level);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable runnable) {
        DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(runnable, TasksKt.BlockingContext, false);
    }
}
