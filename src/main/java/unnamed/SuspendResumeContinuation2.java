package unnamed;

/**
 * Continuation for a suspend call to the owner; result and label carry its state across resumes.
 */
public final class SuspendResumeContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public SuspendResumeContinuation2(ContinuationOwner continuationOwner, Continuation3 continuation3) {
        super(continuation3);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label to mark the call as resumed.
        this.label |= 0x80000000;
        // Passes null for the first argument; the real state comes from this continuation.
        return this.owner.execute(null, this);
    }
}
