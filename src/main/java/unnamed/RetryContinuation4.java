/*
 * Continuation for RetryOwner.execute. invokeSuspend stores the result, sets the sign bit of
 * label, and resumes by passing itself back to execute.
 */
package unnamed;

public final class RetryContinuation4 extends bz2 {
   public int firstSpill;
   public int secondSpill;
   public Object result;
   public int label;
   public final RetryOwner owner;

   public RetryContinuation4(RetryOwner owner, bz2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
