/*
 * Resume frame for PurchaseProcessor.fetchPurchaseResult. A resume stores the incoming result and
 * sets the sign bit of label while keeping its low bits, then calls that method again with this
 * frame.
 */
package unnamed;

public final class AwaitContinuation extends ContinuationFrame {
   public Object result;
   public int label;
   public final PurchaseProcessor owner;

   public AwaitContinuation(PurchaseProcessor owner, ContinuationFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int currentLabel = this.label;
      this.label = currentLabel | Integer.MIN_VALUE;
      return this.owner.fetchPurchaseResult(this);
   }
}
