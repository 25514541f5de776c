/*
 * Resumes a suspended IndexedFlowCollector.emit: it saves the resumed result, sets the sign bit of
 * label, and calls emit again with a null value and itself as the continuation.
 */
package unnamed;

public final class FlowCollectorContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedFlowCollector collector;

    public FlowCollectorContinuation2(IndexedFlowCollector flowCollector, Continuation2 continuation) {
        super(continuation);
        collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
