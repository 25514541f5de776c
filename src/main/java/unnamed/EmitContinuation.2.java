/*
 * Continuation that records a resumed result and re-enters CaseSwitchCollector.emit.
 */
package unnamed;

public final class EmitContinuation extends bz2 {
    public Object result;
    public int label;
    public final CaseSwitchCollector flow;

    public EmitContinuation(CaseSwitchCollector collector, zy2 continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before emit is called again with a null value and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
