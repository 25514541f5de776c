/*
 * Resume frame for SettingsSyncRepository.loadCachedGifts. Each resume saves the result and sets
 * label's sign bit while keeping its low bits, then calls loadCachedGifts again with this frame.
 */
package unnamed;

public final class SuspendInvokeContinuation3 extends ContinuationFrame {
   public Object result;
   public int label;
   public final SettingsSyncRepository owner;

   public SuspendInvokeContinuation3(SettingsSyncRepository owner, ContinuationFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int currentLabel = this.label;
      this.label = currentLabel | Integer.MIN_VALUE;
      return this.owner.loadCachedGifts(this);
   }
}
