/*
 * Continuation frame for AppDatabase.loadItems that keeps two longs and a list across suspension.
 * Resuming stores the result, sets the sign bit of state and re-enters loadItems with 0L and this
 * frame.
 */
package unnamed;

import java.util.List;

public final class DelayContinuation5 extends ContinuationImpl {
   public Object result;
   public int state;
   public long endTime;
   public long startTime;
   public List items;
   public final AppDatabase owner;

   public DelayContinuation5(AppDatabase owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.loadItems(0L, this);
   }
}
