/*
 * Continuation state for a suspend call on ContinuationOwner: on resumption it stores the result,
 * sets label's top bit while leaving its lower bits intact, and re-enters owner.continueWith with
 * itself.
 */
package unnamed;

public final class SuspendContinuation27 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public SuspendContinuation27(ContinuationOwner continuationOwner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueWith(null, this);
    }
}
