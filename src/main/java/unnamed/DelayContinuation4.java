/*
 * Coroutine continuation for `FlowCollector3.awaitDelay`: it stores the resumed result, sets
 * label's sign bit and calls awaitDelay again with zero and null, passing itself.
 */
package unnamed;

public final class DelayContinuation4 extends bz2 {
    public Object result;
    public int label;
    public final FlowCollector3 owner;

    public DelayContinuation4(FlowCollector3 collector, Continuation2 continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitDelay(0L, null, this);
    }
}
