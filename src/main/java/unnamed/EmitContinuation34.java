/*
 * Continuation that stores the resumed result and re-enters collector.emit with itself, so emit's
 * suspended work can continue.
 */
package unnamed;

public final class EmitContinuation34 extends bz2 {
    public Object result;
    public int label;
    public final pka collector;

    public EmitContinuation34(pka collector, Continuation2 continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this call to emit's state machine as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
