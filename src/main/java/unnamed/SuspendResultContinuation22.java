/*
 * Continuation for RoomDataRepository.saveRoomMode that holds the resumed value and the resume
 * label. On resumption, invokeSuspend calls saveRoomMode again with null or false for every
 * regular parameter and this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation22 extends ContinuationImpl {
   public final RoomDataRepository owner;
   public int label;
   public Object result;

   public SuspendResultContinuation22(RoomDataRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the continuation as resumed before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      return this.owner.saveRoomMode(null, null, null, null, null, false, null, null, null, null, null, null, this);
   }
}
