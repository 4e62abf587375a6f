/*
 * Supplies the coroutine scheduler's time source as one shared instance backed by System.nanoTime.
 */
package app.scheduling;

import kotlinx.coroutines.scheduling.SchedulerTimeSource;

public final class NanoClock extends SchedulerTimeSource {
    public static final NanoClock INSTANCE = new NanoClock();

    private NanoClock() {
    }

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }
}
