/*
 * Coroutine frame that resumes PagedSuspendOwner.load, storing the resumed value before it
 * re-enters.
 */
package unnamed;

public final class LoadContinuation extends ContinuationFrame {
   public Object result;
   public int label;
   public final PagedSuspendOwner owner;

   public LoadContinuation(PagedSuspendOwner owner, ContinuationFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Sets the sign bit of label, then calls load again with two zero arguments and this frame.
      return this.owner.load(0, 0, this);
   }
}
