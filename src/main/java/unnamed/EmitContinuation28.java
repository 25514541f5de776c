/*
 * Resume state for a suspended FlowCollector.emit call: invokeSuspend saves the result, sets
 * label's top bit and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation28 extends ContinuationImpl {
   public Object result;
   public final FlowCollector flow;
   public int label;

   public EmitContinuation28(FlowCollector flow, Continuation2 object) {
      super(object);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit((Object)null, this);
   }
}
