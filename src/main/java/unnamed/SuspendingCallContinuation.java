/*
 * Suspended-call state for SuspendingCall.call: resuming stores the result, changes the label and
 * re-enters call with a null first argument and this object.
 */
package unnamed;

// ContinuationImpl subclass
public final class SuspendingCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingCall owner;

    public SuspendingCallContinuation(SuspendingCall owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added to label; its lower bits stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
