/*
 * Suspension record for FlowCollector.emit that keeps the resumed result and re-enters emit with
 * itself.
 */
package unnamed;

public final class EmitContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitContinuation6(FlowCollector flowCollector, Continuation3 continuation) {
        this.collector = flowCollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the re-entry as a resumption rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
