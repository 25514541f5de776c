/*
 * Saves the suspension state of a FlowCollector's emit call so that the call can be resumed.
 */
package unnamed;

public final class EmitContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public EmitContinuation8(final FlowCollector flow, final Continuation2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Stores the resumed value and sets the sign bit of label so that emit treats the call as
        // a resumption. It then calls emit again with this continuation.
        this.result = result;
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
