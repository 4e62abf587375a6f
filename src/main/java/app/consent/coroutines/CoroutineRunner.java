package app.consent.coroutines;

import functions.Callback2;

import jobs.CompletedExceptionally;
import jobs.CoroutineSymbols;

import runtime.Outcome;
import runtime.FailureFactory;

import types.TypeIntrinsics;

import dispatch.PurchasesReceiver;
import dispatch.ThreadContext;

import continuations.Continuation;
import continuations.CoroutineContext;

import debug.CoroutineProbes;

import intrinsics.IntrinsicsKt;

public final class CoroutineRunner {
   /**
    * Runs the block on the calling thread; completion receives the immediate result or the
    * failure, while a suspended block resumes completion later itself.
    */
   public static final <R, T> void startCoroutineSafely(Callback2<? super R, ? super Continuation<? super T>, ? extends Object> $this$startCoroutineSafely,
         R receiver, Continuation<? super T> completion) {
      Continuation completionIntercepted = CoroutineProbes.probe(completion);

      Object outcome;
      try {
         CoroutineContext context = completion.getContext();
         // Restored in finally so a throwing block cannot leave the updated thread context in
         // place.
         Object oldState = ThreadContext.update(context, null);

         try {
            outcome = ((Callback2) TypeIntrinsics.beforeCheckcastToFunctionOfArity($this$startCoroutineSafely, 2))
                  .invoke(receiver, completionIntercepted);
         } finally {
            ThreadContext.restore(context, oldState);
         }
      } catch (Throwable e) {
         Outcome.Companion companion = Outcome.companion;
         // Failures go to completion, never to the caller.
         completionIntercepted.resumeWith(Outcome.wrap(FailureFactory.create(e)));
         return;
      }

      // A suspended block resumes completion on its own, so it is not resumed here.
      if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         completionIntercepted.resumeWith(Outcome.wrap(outcome));
      }
   }

   public static final <T, R> Object runUnintercepted(PurchasesReceiver<? super T> completion, R receiver,
         Callback2<? super R, ? super Continuation<? super T>, ? extends Object> block) {
      try {
         Object it;
         try {
            it = ((Callback2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, completion);
         } catch (Throwable e) {
            // A throw from the block becomes a value so invokeSuspend handles both outcomes the
            // same way.
            it = new CompletedExceptionally(e, false, 2, null);
         }

         Object result;
         if (it == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         } else {
            Object state = completion.invokeSuspend(it);
            // EMPTY is treated the same as still suspended.
            if (state == CoroutineSymbols.EMPTY) {
               result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            } else {
               if (state instanceof CompletedExceptionally) {
                  // Unlike startCoroutineSafely, an exceptional state is thrown to the caller here
                  // rather than sent to completion.
                  throw ((CompletedExceptionally) state).cause;
               }
               result = CoroutineSymbols.resultOf(state);
            }
         }
         return result;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // Бросает проверяемое исключение без объявления в throws
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
