/*
 * Resume frame for FeedRepository2.createSession. A resume stores the result and sets the sign bit
 * of label, then calls createSession again with null and this frame. The state field is not
 * written here.
 */
package unnamed;

public final class HandleSuspendContinuation extends ContinuationFrame {
   public PlayRequest state;
   public Object result;
   public int label;
   public final FeedRepository2 owner;

   public HandleSuspendContinuation(FeedRepository2 owner, ContinuationFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int currentLabel = this.label;
      this.label = currentLabel | Integer.MIN_VALUE;
      return this.owner.createSession(null, this);
   }
}
