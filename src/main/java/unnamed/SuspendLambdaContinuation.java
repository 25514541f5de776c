/*
 * Continuation frame for RepositoryHolder.load. On resumption it stores the result, sets the top
 * bit of status, then re-enters load with null and this frame.
 */
package unnamed;

public final class SuspendLambdaContinuation extends ContinuationFrame {
    public Object result;

    public int status;

    public final RepositoryHolder owner;

    public SuspendLambdaContinuation(RepositoryHolder owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.status |= 0x80000000;
        return this.owner.load(null, this);
    }
}
