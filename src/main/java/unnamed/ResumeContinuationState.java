/*
 * Continuation for VoiceRoomPagingSource.load: on resume it stores the result, sets the sign bit
 * of label to mark re-entry, and calls load again with itself as the continuation and a null first
 * argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuationState extends ContinuationImpl {
   public int length;
   public int offset;
   public Object result;
   public int label;
   public final VoiceRoomPagingSource owner;

   public ResumeContinuationState(VoiceRoomPagingSource owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(null, this);
   }
}
