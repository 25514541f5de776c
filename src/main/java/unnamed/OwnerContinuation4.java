package unnamed;

/**
 * Continuation for the suspending collect call; it keeps the resumed result and the state machine
 * label.
 */
public final class OwnerContinuation4 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendOwner2 owner;

   public OwnerContinuation4(SuspendOwner2 owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed call for the suspend state machine
      this.label |= -2147483648;
      // Re-enters collect with this continuation so it resumes from the saved label; the null
      // argument is not read on resume.
      return this.owner.collect(null, this);
   }
}
