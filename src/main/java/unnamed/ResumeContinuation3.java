/*
 * Continuation for SuspendCaller.fetch. On resume it stores the result, sets the sign bit of
 * label, and calls fetch again with null and zero arguments and itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation3 extends SuspendContinuation {

    public Object result;
    public int label;
    public final SuspendCaller caller;

    public ResumeContinuation3(SuspendCaller caller, SuspendContinuation completion) {
        super(completion);
        this.caller = caller;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.caller.fetch(null, 0L, 0, null, this);
    }

}
