/*
 * Continuation for qb6.emit: on resumption it stores the result, sets the sign bit of label and
 * re-enters collector.emit with itself.
 */
package unnamed;

public final class StateFlowEmitContinuation extends bz2 {
    public Object result;
    public int label;
    public final qb6 collector;

    public StateFlowEmitContinuation(final qb6 collector, final zy2 completion) {
        this.collector = collector;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
