/*
 * Continuation frame for PageFetcher.loadPage: on resume it stores the result, sets the sign bit
 * of label and calls loadPage again with itself.
 */
package unnamed;

public final class ResultStateMachine extends CoroutineFrame {
   public int spilledInt0;
   public int spilledInt1;
   public Object result;
   public int label;
   public final PageFetcher owner;

   public ResultStateMachine(PageFetcher owner, CoroutineFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadPage(null, this);
   }
}
