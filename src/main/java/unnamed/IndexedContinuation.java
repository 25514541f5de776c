/*
 * Saved state for a suspended FlowIndexCollector.emitDistinct call: the indexed value, the last
 * result and the label.
 */
package unnamed;

import kotlin.collections.IndexedValue;

public final class IndexedContinuation extends ContinuationImpl {
    public IndexedValue indexedValue;
    public Object result;
    public int label;
    public final FlowIndexCollector owner;

    public IndexedContinuation(FlowIndexCollector flowIndexCollector, Continuation2 continuation2) {
        super(continuation2);
        this.owner = flowIndexCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume. null is passed as the value
        // because the saved state lives in this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitDistinct((IndexedValue) null, this);
    }
}
