/*
 * Continuation frame for SuspendingLoader.load: resuming it stores the result, sets the sign bit
 * of state and calls load again with this frame.
 */
package unnamed;

public final class ContinuationWrapper5 extends ContinuationImpl {
   public Object result;
   public int state;
   public final SuspendingLoader owner;

   public ContinuationWrapper5(SuspendingLoader owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.load(this);
   }
}
