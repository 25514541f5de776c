package unnamed;

/**
 * Continuation for unmuteRemoteAudio; it saves the resumed result and the state machine label.
 */
public final class SuspendingContinuation8 extends ContinuationImpl {
   public Object result;
   public int label;
   public final AudioSessionManager owner;

   public SuspendingContinuation8(AudioSessionManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed call for the suspend state machine
      this.label |= -2147483648;
      // Re-enters the suspend function, which continues from the saved label.
      return this.owner.unmuteRemoteAudio(this);
   }
}
