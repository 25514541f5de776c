package unnamed;

/**
 * Resume frame for TransformingFlow3.collect: on resume it saves the result, sets the sign bit of
 * label and calls collect again with a null collector and itself.
 */
public final class ContinuationState3 extends ContinuationImpl {
   public final TransformingFlow3 flow;
   public Object result;
   public int label;

   public ContinuationState3(TransformingFlow3 flow, Continuation2 completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // In the Kotlin suspend convention, the sign bit marks this frame as a resumption rather
      // than a new call.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
