/*
 * Holds the saved state of a suspended `OwnerRef2.handle` call; on resumption it stores the
 * incoming result and re-enters `handle` with itself so it can continue where it stopped.
 */
package unnamed;

public final class ActionContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final OwnerRef2 owner;

    public ActionContinuation(OwnerRef2 ownerRef, Continuation2 continuation) {
        super(continuation);
        this.owner = ownerRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // `handle` reads `label` and `result` back from this object; null is passed as its first
        // argument.
        return this.owner.handle(null, this);
    }
}
