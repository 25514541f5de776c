/*
 * Continuation for owner.process: invokeSuspend stores the resumed result, sets label's top bit,
 * and calls process again with this object.
 */
package unnamed;

public final class ResumableStateMachine extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendOwner2 owner;

   public ResumableStateMachine(SuspendOwner2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= 0x80000000;
      return owner.process(null, this);
   }
}
