/*
 * Exercises helpers that start a suspending block with one argument and pass its outcome to a
 * completion continuation. Each test uses one of two blocks. One returns the length of its string,
 * and the other throws a shared exception. The test then checks what the completion stored: a
 * plain value on return, or a failure holding that same exception instance on throw. A cancelled
 * job in the context must stop the block from running at all. runUnintercepted returns or throws
 * straight to its caller instead of resuming a completion.
 */
package app.consent.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutineStartTest {
    /**
     * One shared instance lets assertSame prove that the exact exception thrown by the block is
     * delivered, not a wrapper or a copy.
     */
    private static final IllegalStateException FAILURE = new IllegalStateException("boom");
    /**
     * Returns without suspending, so the delivered value is the string's length, for example 3 for
     * "abc".
     */
    private static final Function2<String, Continuation<? super Integer>, Object> LENGTH = (s, c) -> s.length();
    private static final Function2<String, Continuation<? super Integer>, Object> THROWS = (s, c) -> {
        throw FAILURE;
    };

    /** A completion that keeps what it was resumed with. */
    private static final class Completion implements Continuation<Integer> {
        final CoroutineContext context;
        Object result;

        Completion(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }

        Throwable failure() {
            // throwOnFailure rethrows the exception inside a failed result and returns normally
            // for a success, so assertThrows fails the test if the completion got a value.
            return assertThrows(Throwable.class, () -> ResultKt.throwOnFailure(result));
        }
    }

    @Test
    public void startSafelyDeliversTheResultOrTheException() {
        Completion returned = new Completion(EmptyCoroutineContext.INSTANCE);
        ConsentCoroutinesKt.startSafely(LENGTH, "abc", returned, null);
        assertEquals(3, returned.result);

        Completion thrown = new Completion(EmptyCoroutineContext.INSTANCE);
        ConsentCoroutinesKt.startSafely(THROWS, "abc", thrown, null);
        assertSame(FAILURE, thrown.failure());
    }

    @Test
    public void startSafelyDoesNotRunTheBlockOfACancelledJob() {
        CompletableJob job = JobKt.Job(null);
        // The job is cancelled before the start. The test expects that a context holding an
        // already-cancelled job means the block never runs and the completion receives a
        // CancellationException.
        job.cancel(null);
        AtomicBoolean ran = new AtomicBoolean();
        Completion completion = new Completion(Dispatchers.getUnconfined().plus(job));
        ConsentCoroutinesKt.startSafely((String s, Continuation<? super Integer> c) -> {
            ran.set(true);
            return 1;
        }, "abc", completion, null);
        assertFalse(ran.get());
        assertTrue(completion.failure() instanceof CancellationException);
    }

    @Test
    public void startCoroutineSafelyDeliversTheResultOrTheExceptionToTheCompletion() {
        Completion returned = new Completion(EmptyCoroutineContext.INSTANCE);
        CoroutineRunner.startCoroutineSafely(LENGTH, "abcd", returned);
        assertEquals(4, returned.result);

        Completion thrown = new Completion(EmptyCoroutineContext.INSTANCE);
        CoroutineRunner.startCoroutineSafely(THROWS, "abcd", thrown);
        assertSame(FAILURE, thrown.failure());
    }

    @Test
    public void runUninterceptedReturnsTheResultOrThrowsTheException() {
        Completion outer = new Completion(EmptyCoroutineContext.INSTANCE);
        assertEquals(5, CoroutineRunner.runUnintercepted(new ScopeCoroutine<>(outer.context, outer), "abcde", LENGTH));
        // runUnintercepted hands the value back to the caller, so the outer completion is never
        // resumed and its result stays null.
        assertNull(outer.result);

        Completion failing = new Completion(EmptyCoroutineContext.INSTANCE);
        assertSame(FAILURE, assertThrows(IllegalStateException.class,
                () -> CoroutineRunner.runUnintercepted(new ScopeCoroutine<>(failing.context, failing), "abcde", THROWS)));
    }
}
