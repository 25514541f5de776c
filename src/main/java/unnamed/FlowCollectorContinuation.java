/*
 * Continuation for CoroutineCollector.emit: on resume it saves the result, sets the top bit of
 * label and calls emit again with null and itself as the continuation.
 */
package unnamed;

public final class FlowCollectorContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final CoroutineCollector flowCollector;

    public FlowCollectorContinuation(CoroutineCollector coroutineCollector, Continuation2 contEvent) {
        super(contEvent);
        this.flowCollector = coroutineCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}
