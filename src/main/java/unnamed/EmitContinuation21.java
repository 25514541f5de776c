/*
 * Resumption state for a suspended CaseSwitchCollector.emit call. invokeSuspend stores the resumed
 * result, sets label's top bit so emit sees this as a resumption, and re-enters emit with this
 * continuation.
 */
package unnamed;

public final class EmitContinuation21 extends ContinuationImpl {
    public final CaseSwitchCollector flow;
    public Object result;
    public int label;

    public EmitContinuation21(CaseSwitchCollector caseSwitchCollector, Continuation2 continuation3) {
        super(continuation3);
        this.flow = caseSwitchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
