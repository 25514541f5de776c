/*
 * Continuation for DataLoader.fetchResult. It keeps the resumed value in result and the resume
 * point in label, and invokeSuspend calls fetchResult again with this object to continue the
 * suspended call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final DataLoader owner;

   public SuspendResultContinuation2(DataLoader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the continuation as resumed before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchResult(this);
   }
}
