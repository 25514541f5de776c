/*
 * Continuation frame for FlowProcessing.process that keeps a collector, a queue and a finished
 * flag. Resuming stores the result, sets the sign bit and calls process with null, false, null and
 * this frame.
 */
package unnamed;

public final class ParagraphState extends ContinuationImpl {
   public Object result;
   public int stateBits;
   public FlowCollector3 session;
   public FlowQueue queue;
   public boolean finished;

   public ParagraphState(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      return FlowProcessing.process(null, false, null, this);
   }
}
