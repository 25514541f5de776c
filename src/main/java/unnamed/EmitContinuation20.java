/*
 * Continuation that, when resumed, stores the incoming result and calls the collector's emit
 * again, passing itself.
 */
package unnamed;

public final class EmitContinuation20 extends ResumableContinuation {
    public Object resultValue;
    public int stateIndex;
    public final FlowCollector4 collector;

    public EmitContinuation20(FlowCollector4 collector, Continuation3 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Sets the sign bit of stateIndex and leaves the lower bits unchanged before re-entering
        // emit.
        this.stateIndex |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
