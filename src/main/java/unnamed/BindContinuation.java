/*
 * Continuation state object for a suspending bind call on the owner. When resumed, it records the
 * result and re-enters owner.bind with itself, so the call continues from its saved label.
 */
package unnamed;

public final class BindContinuation extends ContinuationImpl {
    public int label;
    public final ContinuationOwner owner;
    public Object result;

    public BindContinuation(ContinuationOwner continuationOwner, Continuation continuation) {
        super(continuation);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells bind this is a resumption, not a fresh call, following the coroutine
        // state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return this.owner.bind(null, this);
    }
}
