/*
 * Suspension state for FlowCollectorWrapper.emit: it stores the resumed result, sets the label's
 * sign bit and calls emit again with itself as the continuation.
 */
package unnamed;

public final class EmitContinuation3 extends ContinuationImpl {

    public final FlowCollectorWrapper collector;
    public Object result;
    public IntRef counter;
    public int labelBits;

    public EmitContinuation3(FlowCollectorWrapper collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
