/*
 * Continuation for the deposit repository's suspending retry: on resume it stores the result, sets
 * the sign bit of suspendFlags, and re-enters retry with itself.
 */
package unnamed;

public final class SuspendRetry
extends ContinuationImpl {
    public final DepositRepository owner;
    public int suspendFlags;
    public Object result;

    public SuspendRetry(DepositRepository depositRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = depositRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.retry(0, this, null);
    }
}
