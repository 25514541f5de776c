/*
 * Holds the suspension state for RepositoryHolder.receive. On resumption it stores the result,
 * sets label's sign bit so receive treats the call as resumed and reuses this continuation, and
 * then re-enters receive with it.
 */
package unnamed;

public final class ChannelContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final RepositoryHolder holder;

   public ChannelContinuation(RepositoryHolder holder, CoroutineContinuation completion) {
      super(completion);
      this.holder = holder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.holder.receive(null, this);
   }
}
