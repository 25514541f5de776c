/*
 * Resume state for TaskOwner.execute: invokeSuspend stores the resumed result, sets the sign bit
 * of label, and calls execute again with null and this continuation, returning what it returns.
 */
package unnamed;

public final class SuspendContinuation24 extends ContinuationImpl {
   public Object result;
   public int label;
   public final TaskOwner this$0;

   public SuspendContinuation24(TaskOwner owner, ContinuationImpl continuation) {
      super(continuation);
      this.this$0 = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.execute(null, this);
   }
}
