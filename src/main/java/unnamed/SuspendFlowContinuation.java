package unnamed;

/**
 * Continuation state for ContinuationOwner.process, holding the resume result and the state
 * marker.
 */
public final class SuspendFlowContinuation extends ContinuationImpl {
    public final ContinuationOwner owner;
    public Object result;
    public int resumeState;

    public SuspendFlowContinuation(ContinuationOwner owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // the sign bit tells the callee that this call is a resumption
        this.resumeState = this.resumeState | Integer.MIN_VALUE;
        // Passes null because on resumption process takes its input from this continuation.
        return this.owner.process(null, this);
    }
}
