/*
 * Holds the suspended state of a flow emit call and, on resume, stores the result and calls emit
 * again, passing itself as the continuation.
 */
package unnamed;

public final class EmitContinuation9 extends ContinuationImpl {
    public final FlowCollector flow;
    public Object result;
    public int label;

    public EmitContinuation9(FlowCollector flowCollector, Continuation2 continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
