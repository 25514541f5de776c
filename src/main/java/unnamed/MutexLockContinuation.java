/*
 * Suspended state for CountingMutex.withLock. L$0 and the lock handle L$1 survive the suspension,
 * and invokeSuspend stores the result and re-enters withLock with this continuation.
 */
package unnamed;

public final class MutexLockContinuation extends ContinuationImpl {
   public Object L$0;
   public LockHandle L$1;
   public Object result;
   public int label;
   public final CountingMutex this$0;

   public MutexLockContinuation(CountingMutex this$0, ContinuationImpl completion) {
      super(completion);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.withLock(null, this);
   }
}
