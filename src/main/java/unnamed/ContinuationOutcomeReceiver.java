/*
 * Bridges an Android OutcomeReceiver callback to a coroutine continuation, resuming it with either
 * the result or a failure wrapping the error. The inherited boolean flag starts false, and
 * whichever callback flips it first does the resume, so the continuation is resumed at most once
 * and later callbacks are dropped.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
   private final Continuation<Object> continuation;

   public ContinuationOutcomeReceiver(CancellableContinuation continuation) {
      super(false);
      this.continuation = continuation;
   }

   public final void onError(Throwable error) {
      // Throws NullPointerException at once for a null error instead of resuming with it.
      error.getClass();
      if (this.compareAndSet(false, true)) {
         Continuation<Object> continuation = this.continuation;
         ResultCompanion companion = Result.Companion;
         continuation.resumeWith(Result.constructor_impl(new ResultFailure(error)));
      }

   }

   public final void onResult(Object result) {
      if (this.compareAndSet(false, true)) {
         this.continuation.resumeWith(Result.constructor_impl(result));
      }

   }

   @Override
   public final String toString() {
      return StringParts.surround("ContinuationOutcomeReceiver(outcomeReceived = ", ")", this.get());
   }
}
