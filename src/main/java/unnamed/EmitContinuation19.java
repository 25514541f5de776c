/*
 * A continuation frame for CaseSwitchCollector.emit. When resumed, it stores the result, sets the
 * sign bit of label, and calls emit again with a null value and this frame.
 */
package unnamed;

public final class EmitContinuation19 extends Continuation {

    public Object result;
    public int label;
    public final CaseSwitchCollector flow;

    public EmitContinuation19(CaseSwitchCollector flow, Continuation3 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
