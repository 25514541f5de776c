/*
 * Holds the suspension state for FlowEmitter.emit. Resuming stores the result, sets label's sign
 * bit to mark a resumed call, and re-enters emit with this continuation.
 */
package unnamed;

public final class FlowCollectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowEmitter collector;

   public FlowCollectContinuation(FlowEmitter collector, CoroutineContinuation completion) {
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
