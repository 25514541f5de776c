/*
 * Suspension frame for CaseSwitchCollector.emit: it keeps the result it is resumed with and the
 * current label, then calls emit again with itself as the continuation so the collector continues
 * from where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation23 extends ContinuationImpl {
   public Object result;
   public int label;
   public final CaseSwitchCollector this$0;

   public EmitContinuation23(final CaseSwitchCollector collector, final Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit of label is set before re-entering emit, so emit can tell a resumed frame
      // apart from a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
