/*
 * invokeSuspend stores the resumed value, sets the top bit of state, and reenters owner.process
 * with this object.
 */
package unnamed;

public final class ResumeContinuation5 extends ContinuationImpl {

    public final SuspendOwner2 owner;

    public Object result;

    public int state;

    public ResumeContinuation5(SuspendOwner2 owner, Continuation3 completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x8000_0000;

        return this.owner.process(null, this);
    }
}
