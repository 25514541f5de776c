package unnamed;

public final class SuspendExitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SuspendOwner2 owner;

    public SuspendExitContinuation(SuspendOwner2 owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the owner this call resumes a suspended run.
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
