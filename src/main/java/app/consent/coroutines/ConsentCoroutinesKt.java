/*
 * Starts coroutines through their dispatcher, so the first step runs as a cancellable resume with
 * Unit. Start-up failures are reported twice: the completion continuation is resumed with a
 * failure result, and the same throwable is rethrown to the caller without a checked-exception
 * declaration.
 */
package app.consent.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ConsentCoroutinesKt {
   public static final void launchSafely(Continuation<? super Unit> continuation, Continuation<?> completion) {
      try {
         // Interception wraps the continuation with the dispatcher from its context, so
         // resumeCancellableWith may run it later on another thread instead of inline.
         Continuation intercepted = IntrinsicsKt.intercepted(continuation);
         DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
      } catch (Throwable e) {
         failAndRethrow(completion, e);
      }
   }

   public static final <R, T> void startSafely(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block,
         R receiver, Continuation<? super T> completion, Function1<? super Throwable, Unit> onCancellation) {
      try {
         // createCoroutineUnintercepted builds a coroutine that calls block(receiver, completion);
         // interception then lets the dispatcher schedule its first step, and onCancellation is
         // passed along for a cancelled resume.
         Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block,
               receiver, completion));
         DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, onCancellation);
      } catch (Throwable e) {
         failAndRethrow(completion, e);
      }
   }

   public static void startSafely$default(Function2 block, Object receiver, Continuation completion,
         Function1 onCancellation, int mask, Object marker) {
      // Bit value 4 of mask selects the default: with mask 4 null is passed as onCancellation,
      // with mask 0 the given one is passed; marker is ignored.
      startSafely(block, receiver, completion, (mask & 4) != 0 ? null : onCancellation);
   }

   // Завершает completion с ошибкой и снова бросает её
   private static final void failAndRethrow(Continuation<?> completion, Throwable e) {
      try {
         completion.resumeWith(ResultKt.createFailure(e));
         // Throwing inside the try sends e through the same sneakyThrow path as any exception from
         // resumeWith; if resumeWith throws, that exception propagates instead of e.
         throw e;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // Бросает проверяемое исключение без объявления в throws
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased, so the throwable leaves unchanged; the RuntimeException return type
      // only lets callers write throw sneakyThrow(t).
      throw (T) thrown;
   }
}
