/*
 * Holds the suspension state for FilteringFlowCollector.emit. On resume it stores the result, sets
 * the sign bit of labelBits, and re-enters emit with a null value and itself as continuation.
 */
package unnamed;

public final class EmitContinuation11 extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final FilteringFlowCollector flow;

    public EmitContinuation11(FilteringFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
