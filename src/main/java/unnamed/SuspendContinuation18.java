package unnamed;

/**
 * Continuation for the suspending {@code StartRepository.load} call. Stores the
 * result passed back on resumption along with the label used to resume the state machine.
 */
public final class SuspendContinuation18 extends BaseContinuation {
    /** Result of the suspendable computation. */
    public Object result;

    /** State machine label used to decide which suspension point to resume. */
    public int label;

    /**
     * Kept so resumption can call back into the same repository's load with this continuation.
     */
    public final StartRepository owner;

    public SuspendContinuation18(StartRepository owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the continuation as resumed, so load takes its resume path
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
