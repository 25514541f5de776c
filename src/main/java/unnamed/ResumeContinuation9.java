/*
 * Continuation that stores a resume result and calls RequestSender.sendRequest again with itself.
 * Setting the sign bit of label marks the call as a resumption.
 */
package unnamed;

public final class ResumeContinuation9 extends Continuation {
   public String title;
   public int label;
   public Object result;
   public final RequestSender owner;

   public ResumeContinuation9(RequestSender owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.sendRequest(null, this);
   }
}
