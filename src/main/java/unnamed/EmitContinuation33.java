/*
 * Resumable state for a suspended EmitFlow.emit call. On resumption it saves the result, sets
 * label's sign bit, and calls emit again with itself as the continuation.
 */
package unnamed;

public final class EmitContinuation33 extends CoroutineContinuation {
    public int label;
    public FlowCollector2 capturedState;
    public Object result;
    public final EmitFlow flow;

    public EmitContinuation33(EmitFlow emitFlow, Continuation2 continuation) {
        super(continuation);
        this.flow = emitFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
