/*
 * Continuation frame for DelegatingFlow.collect. It stores the resumed result, sets the label's
 * sign bit and re-enters collect with itself.
 */
package unnamed;

public final class ResumeContinuation11 extends ContinuationImpl {

   public Object result;
   public int label;
   public final DelegatingFlow owner;

   public ResumeContinuation11(DelegatingFlow owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
