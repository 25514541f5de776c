/*
 * Continuation for SettingsSyncRepository.loadCachedBadges: resuming records the result, sets the
 * top bit of label, then calls loadCachedBadges again with itself and returns that call's value.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation22 extends ContinuationImpl {
   public int label;
   public Object result;
   public final SettingsSyncRepository owner;

   public ResumeContinuation22(SettingsSyncRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadCachedBadges(this);
   }
}
