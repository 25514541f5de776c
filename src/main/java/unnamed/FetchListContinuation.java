/*
 * Coroutine frame that resumes RoomDataRepository.fetchList, storing the resumed value and then
 * passing itself back.
 */
package unnamed;

public final class FetchListContinuation extends ContinuationFrame {
   public Object result;
   public int label;
   public final RoomDataRepository owner;

   public FetchListContinuation(RoomDataRepository owner, ContinuationFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering and keeps the lower bits.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchList(this);
   }
}
