package app.scheduling;

import dispatch.Dispatcher;
import execution.ExecutionContext;

/**
 * Singleton dispatcher; every task goes to DispatchHub.handler and the execution context is
 * ignored.
 */
final class SchedulerDispatcher extends Dispatcher {
    public static final SchedulerDispatcher INSTANCE = new SchedulerDispatcher();

    private SchedulerDispatcher() {
    }

    @Override
    public Dispatcher withLevel(int level) {
        limits.LevelChecks.checkLevel(level);
        // Levels at or above DispatchConfig.MAX_LEVEL return this instance unchanged.
        return level >= DispatchConfig.MAX_LEVEL ? this : super.withLevel(level);
    }

    @Override
    public void execute(ExecutionContext context, Runnable runnable) {
        DispatchHub.handler.schedule(runnable, DispatchConfig.DEFAULT_DELAY, false);
    }
}
