/*
 * Continuation frame for a suspending GachaFlowMapper.emit call. On resume it stores the result,
 * sets the label's sign bit and re-enters emit with itself.
 */
package unnamed;

public final class EmitContinuation26 extends ContinuationImpl {
    public Object result;
    public int label;
    public final GachaFlowMapper flow;

    public EmitContinuation26(GachaFlowMapper flow, Continuation2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
