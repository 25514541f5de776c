/*
 * Continuation for DiagnosticsState.process. invokeSuspend stores the resumed value, sets the sign
 * bit of label and calls process again with a null argument and itself.
 */
package unnamed;

public final class StateContinuation2 extends ContinuationImpl {
    public Object savedState;
    public Object result;
    public final DiagnosticsState owner;
    public int label;

    public StateContinuation2(DiagnosticsState diagnosticsState, ContinuationImpl completion) {
        this.owner = diagnosticsState;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= (int) Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
