/*
 * Coroutine frame for SuspendOwner.execute; invokeSuspend stores the resumed result and re-enters
 * execute with this frame.
 */
package unnamed;

public final class ExecuteContinuation extends ContinuationFrame {
   public Object lastResult;
   public Throwable lastError;
   public int label;
   public Object lastInput;
   public int signBits;
   public final SuspendOwner owner;

   public ExecuteContinuation(SuspendOwner owner, ContinuationFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastInput = result;
      // Sets the top bit of signBits before re-entering and leaves the lower bits as they are.
      this.signBits |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, this);
   }
}
