/*
 * Saves the state of an AppDatabase.fetchByKey call. Resuming stores the result, sets label's top
 * bit and calls fetchByKey again with this continuation.
 */
package unnamed;

public final class DatabaseQueryContinuation extends ContinuationImpl {
   public String L$1;
   public Object result;
   public int label;
   public final AppDatabase this$0;

   public DatabaseQueryContinuation(AppDatabase database, ContinuationImpl completion) {
      super(completion);
      this.this$0 = database;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchByKey(null, this);
   }
}
