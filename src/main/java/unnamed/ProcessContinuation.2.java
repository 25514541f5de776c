/*
 * Resume frame for PendingItemSender.flushPending: on resumption it stores the result, sets the
 * sign bit of resultState as a flag, and calls flushPending again with itself.
 */
package unnamed;

public final class ProcessContinuation extends bz2 {

    public Object result;
    public int resultState;
    public final PendingItemSender this$0;

    public ProcessContinuation(PendingItemSender n, bz2 completion) {
        super(completion);
        this.this$0 = n;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.this$0.flushPending(this);
    }
}
