/*
 * Continuation object for SuspendOwnerB.call. invokeSuspend records the resumed value, sets the
 * top bit of suspendFlags, and re-enters outer.call with this object as its continuation.
 */
package unnamed;

public final class SuspendCallContinuation extends BaseContinuation {
    public int label;

    public int savedInt;

    public Object result;

    public final SuspendOwnerB outer;
    public int suspendFlags;

    public SuspendCallContinuation(SuspendOwnerB outer, BaseContinuation continuationImpl) {
        super(continuationImpl);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and leaves the lower flag bits as
        // they were.
        this.suspendFlags |= Integer.MIN_VALUE;
        // Passes null as the first argument. The call's outcome is returned directly to the
        // resumer.
        return outer.call(null, this);
    }
}
