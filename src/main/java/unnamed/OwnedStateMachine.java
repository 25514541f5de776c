/*
 * Continuation frame for GuardianLevelRepository.fetchGuardianLevel: on resume it stores the
 * result, sets the sign bit of label and calls that method again with itself.
 */
package unnamed;

public final class OwnedStateMachine extends CoroutineFrame {
   public Object result;
   public int label;
   public final GuardianLevelRepository owner;

   public OwnedStateMachine(GuardianLevelRepository owner, CoroutineFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchGuardianLevel(0, this, null);
   }
}
