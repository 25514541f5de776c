package unnamed;

/**
 * Continuation for SuspendCollector.collect that stores the resume result and re-enters collect.
 */
public final class InvokeSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final SuspendCollector owner;

    public InvokeSuspendContinuation(SuspendCollector owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the owner this call resumes a suspended run.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on resume; the state is carried by this continuation.
        return owner.collect(null, this);
    }
}
