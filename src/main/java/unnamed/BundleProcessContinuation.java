/*
 * Holds the suspended state of BundleWrapper.process. On resumption, invokeSuspend stores the
 * result, flags the label as resumed and calls process again with this continuation.
 */
package unnamed;

public final class BundleProcessContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final BundleWrapper this$0;

   public BundleProcessContinuation(BundleWrapper this$0, ContinuationImpl completion) {
      super(completion);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.process(null, this);
   }
}
