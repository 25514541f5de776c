/*
 * Suspended state for RepositoryHolder.fetch. invokeSuspend saves the result, flags the label as
 * resumed and calls fetch again with this continuation.
 */
package unnamed;

public final class RepositoryFetchContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final RepositoryHolder this$0;

   public RepositoryFetchContinuation(RepositoryHolder this$0, Continuation2 completion) {
      super(completion);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetch(null, this);
   }
}
