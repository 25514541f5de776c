/*
 * Resumes SuspendBlock2.collect after suspension: invokeSuspend stores the result, sets label's
 * sign bit, then re-enters collect with a null first argument and this continuation.
 */
package unnamed;

public final class ResumeContinuation13 extends SuspendContinuation {

  public Object result;
  public int label;

  public final SuspendBlock2 owner;

  public ResumeContinuation13(SuspendBlock2 eVar, Continuation2 continuation) {
    super(continuation);
    this.owner = eVar;
}

    @Override
    public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
  }
}
