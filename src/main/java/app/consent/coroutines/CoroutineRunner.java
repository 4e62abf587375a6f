/*
 * Runs a suspending block directly on the calling thread instead of through a dispatcher.
 * startCoroutineSafely delivers the block's result or failure to a completion continuation.
 * runUnintercepted turns the result into the completing state of a ScopeCoroutine, then returns
 * that value or the suspension marker, or throws the failure.
 */
package app.consent.coroutines;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

import kotlin.ResultKt;

import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineRunner {
   public static final <R, T> void startCoroutineSafely(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block,
         R receiver, Continuation<? super T> completion) {
      // The block receives the probed completion and the same object is resumed, so debug probes
      // can track this coroutine.
      Continuation probedCompletion = DebugProbesKt.probeCoroutineCreated(completion);

      Object outcome;
      try {
         CoroutineContext context = completion.getContext();
         // Installs the context's thread-local elements only for the block's synchronous part; the
         // finally restores them even when the block throws.
         Object oldState = ThreadContextKt.updateThreadContext(context, null);

         try {
            outcome = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2))
                  .invoke(receiver, probedCompletion);
         } finally {
            ThreadContextKt.restoreThreadContext(context, oldState);
         }
      } catch (Throwable e) {
         // A failure while setting up the context or inside the block becomes a failure result
         // instead of propagating to the caller.
         probedCompletion.resumeWith(ResultKt.createFailure(e));
         return;
      }

      // The suspension marker means the block will resume the completion itself later, so resuming
      // here would complete it twice.
      if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         probedCompletion.resumeWith(outcome);
      }
   }

   public static final <T, R> Object runUnintercepted(ScopeCoroutine<? super T> completion, R receiver,
         Function2<? super R, ? super Continuation<? super T>, ? extends Object> block) {
      try {
         Object it;
         try {
            it = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, completion);
         } catch (Throwable e) {
            // An exception from the block becomes a completion state, so it goes through
            // makeCompletingOnce just like a normal result.
            it = new CompletedExceptionally(e, false);
         }

         Object result;
         if (it == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         } else {
            // makeCompletingOnce tries to move the scope coroutine to completing with this value;
            // a coroutine that still has active children reports COMPLETING_WAITING_CHILDREN.
            Object state = completion.makeCompletingOnce$kotlinx_coroutines_core(it);
            // COMPLETING_WAITING_CHILDREN is treated the same as still suspended.
            if (state == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
               result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            } else {
               if (state instanceof CompletedExceptionally) {
                  // An exceptional final state is thrown to the caller as that state's cause, so a
                  // block that threw surfaces here as an exception rather than a return value.
                  throw ((CompletedExceptionally) state).cause;
               }
               // unboxState unwraps an internally boxed value, so the caller sees the plain
               // result.
               result = JobSupportKt.unboxState(state);
            }
         }
         return result;
      } catch (Throwable t) {
         // Rethrows whatever was thrown unchanged; sneakyThrow only avoids declaring checked
         // exceptions.
         throw sneakyThrow(t);
      }
   }

   // Бросает проверяемое исключение без объявления в throws
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
