/*
 * Continuation for OpenChatInfoViewModel.loadChatInfo. The result field receives the value the
 * suspended call resumed with, and label tracks the resume point. invokeSuspend calls loadChatInfo
 * again with this object so the call can continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation7 extends ContinuationImpl {
   public final OpenChatInfoViewModel owner;
   public Object result;
   public int label;

   public ResultContinuation7(OpenChatInfoViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the continuation as resumed before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadChatInfo(this);
   }
}
