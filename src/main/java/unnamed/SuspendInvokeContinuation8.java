/*
 * Continuation frame for SuspendHandler.handle that keeps the resumed result and label, then
 * re-enters handle with itself.
 */
package unnamed;

public final class SuspendInvokeContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendHandler repository;

    public SuspendInvokeContinuation8(SuspendHandler suspendHandler, Continuation2 continuation2) {
        super(continuation2);
        this.repository = suspendHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // handle is passed null and this frame.
        return this.repository.handle(null, this);
    }
}
