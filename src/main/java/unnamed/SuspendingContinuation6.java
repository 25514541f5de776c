/*
 * Continuation frame for HeadersBuilder.process. On resumption it stores the result, sets the top
 * bit of status, then re-enters process with this frame.
 */
package unnamed;

public final class SuspendingContinuation6 extends ContinuationFrame {
    public Object result;

    public int status;

    public final HeadersBuilder owner;

    public SuspendingContinuation6(HeadersBuilder owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.status |= 0x80000000;
        return this.owner.process(this);
    }
}
