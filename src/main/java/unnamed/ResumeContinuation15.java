/*
 * Continuation for SettingsRepository.setFlag: resuming stores the result, sets the sign bit of
 * label and calls setFlag again with this object, null and false.
 */
package unnamed;

public final class ResumeContinuation15 extends ContinuationImpl {
   public int label;
   public Object result;
   public final SettingsRepository owner;

   public ResumeContinuation15(SettingsRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.setFlag(this, null, false);
   }
}
