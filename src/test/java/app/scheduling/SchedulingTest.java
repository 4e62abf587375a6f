/*
 * Checks a dispatcher singleton that runs tasks on the kotlinx coroutine scheduler's worker
 * threads, together with its limitedParallelism views. Also checks a clock singleton that reads
 * nanosecond time. Each wait on a latch is bounded by five seconds, so a task that never runs
 * fails the test instead of hanging it.
 */
package app.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.scheduling.TasksKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchedulingTest {
    @Test
    public void dispatchRunsTheTaskOnACoroutineSchedulerWorker() throws Exception {
        AtomicReference<String> thread = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        SchedulerDispatcher.INSTANCE.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            thread.set(Thread.currentThread().getName());
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The prefix is the name kotlinx gives its default scheduler workers; the message argument
        // shows the actual thread name when the check fails.
        assertTrue(thread.get(), thread.get().startsWith("DefaultDispatcher-worker"));
    }

    @Test
    public void limitedParallelismRunsAtMostThatManyTasksAtOnce() throws Exception {
        // Four tasks each sleep 20 ms through a view limited to one. If any two overlapped,
        // running would reach 2 and most would record it.
        CoroutineDispatcher one = SchedulerDispatcher.INSTANCE.limitedParallelism(1);
        AtomicInteger running = new AtomicInteger();
        AtomicInteger most = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(4);
        for (int i = 0; i < 4; i++) {
            one.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                // accumulateAndGet with max atomically keeps the highest concurrent count seen
                // from any worker thread.
                most.accumulateAndGet(running.incrementAndGet(), Math::max);
                try {
                    Thread.sleep(20);
                } catch (InterruptedException ignored) {
                }
                running.decrementAndGet();
                done.countDown();
            });
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(1, most.get());
    }

    @Test
    public void limitedParallelismKeepsTheDispatcherAtThePoolSizeAndRefusesBelowOne() {
        // Asking for the full pool size is expected to return the same dispatcher. Any smaller
        // positive limit gives a new view, and zero throws IllegalArgumentException.
        assertSame(SchedulerDispatcher.INSTANCE, SchedulerDispatcher.INSTANCE.limitedParallelism(TasksKt.MAX_POOL_SIZE));
        assertNotSame(SchedulerDispatcher.INSTANCE, SchedulerDispatcher.INSTANCE.limitedParallelism(TasksKt.MAX_POOL_SIZE - 1));
        assertThrows(IllegalArgumentException.class, () -> SchedulerDispatcher.INSTANCE.limitedParallelism(0));
    }

    @Test
    public void nanoClockReadsTheNanoTime() throws Exception {
        long before = NanoClock.INSTANCE.nanoTime();
        Thread.sleep(10);
        // A 10 ms sleep must advance the clock by at least 10,000,000 nanoseconds.
        assertTrue(NanoClock.INSTANCE.nanoTime() - before >= TimeUnit.MILLISECONDS.toNanos(10));
    }
}
