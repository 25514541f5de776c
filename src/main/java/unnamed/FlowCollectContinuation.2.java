/*
 * Resume state for IntCounter.collect. invokeSuspend stores the result, sets the sign bit of label
 * to mark a resumption, and re-enters collect passing 0 for both numbers.
 */
package unnamed;

public final class FlowCollectContinuation extends ContinuationImpl {
    public long offset;
    public Object result;
    public int label;
    public final IntCounter this$0;

    public FlowCollectContinuation(IntCounter intCounter, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = intCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(0L, 0L, this);
    }
}
