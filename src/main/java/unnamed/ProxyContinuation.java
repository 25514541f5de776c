package unnamed;

/**
 * Continuation frame for owner.await. It keeps the resumed result and the state label between
 * suspensions.
 */
public final class ProxyContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final BundleWrapper2 owner;

    public ProxyContinuation(BundleWrapper2 owner, ContinuationImpl completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption for the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        return owner.await(this);
    }
}
