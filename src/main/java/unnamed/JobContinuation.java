/*
 * Holds the suspension state for OrderReviewViewModel.fetchLabelList. Resuming stores the result,
 * sets label's sign bit to mark a resumed call, and re-enters fetchLabelList with this
 * continuation.
 */
package unnamed;

public final class JobContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final OrderReviewViewModel viewModel;

   public JobContinuation(OrderReviewViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.fetchLabelList(this);
   }
}
