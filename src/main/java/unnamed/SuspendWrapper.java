/*
 * Continuation that records the resumed result and resumes the owner's collect with itself in
 * place of a new continuation.
 */
package unnamed;

public final class SuspendWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOwner2 owner;

    public SuspendWrapper(SuspendOwner2 suspendOwner2, Continuation continuation) {
        super(continuation);
        this.owner = suspendOwner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells collect that it is being resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
