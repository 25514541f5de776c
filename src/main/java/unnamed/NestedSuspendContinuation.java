/*
 * Saves the state of a ChatGroupRepository.applyRoomInfo call. invokeSuspend stores the result,
 * sets label's top bit and calls applyRoomInfo again with eight nulls and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NestedSuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ChatGroupRepository this$0;

   public NestedSuspendContinuation(ChatGroupRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.applyRoomInfo(null, null, null, null, null, null, null, null, this);
   }
}
