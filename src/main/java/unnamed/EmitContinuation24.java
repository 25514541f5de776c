/*
 * Continuation for a suspended emit call on an IndexedFlowCollector. On resume it stores the value
 * in result, sets the sign bit of label, and calls collector.emit again with itself.
 */
package unnamed;

public final class EmitContinuation24 extends ContinuationImpl {
    public final IndexedFlowCollector collector;
    public int label;
    public Object result;

    public EmitContinuation24(IndexedFlowCollector collector, Continuation2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
