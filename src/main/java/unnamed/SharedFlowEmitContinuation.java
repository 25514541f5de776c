/*
 * Continuation for ee2.emit: on resumption it stores the result, sets the sign bit of label and
 * re-enters collector.emit with itself.
 */
package unnamed;

public final class SharedFlowEmitContinuation extends bz2 {
    public Object result;
    public int label;
    public final ee2 collector;

    public SharedFlowEmitContinuation(final ee2 collector, final zy2 completion) {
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
