/*
 * Continuation used to resume CaseSwitchCollector.emit. It keeps the resumed value in result, sets
 * the sign bit of label and calls emit again with a null value and itself.
 */
package unnamed;

public final class EmitContinuation35 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseSwitchCollector flow;

    public EmitContinuation35(CaseSwitchCollector flow, Continuation2 completion) {
        this.flow = flow;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= (int) Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
