/*
 * Continuation for the suspending collector.emit call. On resumption it records the result, sets
 * the sign bit of label and calls emit again with a null value and itself.
 */
package unnamed;

public final class SuspendingEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CaseSwitchCollector collector;

   public SuspendingEmitContinuation(CaseSwitchCollector collector, Continuation3 completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
