/*
 * Holds the state of a suspended collector.emit call. When resumed, it stores the result, sets the
 * high bit of labelBits and calls emit again, passing itself.
 */
package unnamed;

public final class EmitContinuation14 extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int labelBits;
    public Object value;

    public EmitContinuation14(FlowCollector flowCollector, Continuation2 c) {
        super(c);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that this is a resumption, so it reads its saved state
        // from this object instead of starting over.
        this.labelBits |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
