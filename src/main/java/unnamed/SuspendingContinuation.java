/*
 * Continuation that resumes TextFieldState.process. It stores the resumed result, sets the sign
 * bit of label and calls process again with itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation {
    public final TextFieldState owner;
    public int label;
    public Object result;

    public SuspendingContinuation(TextFieldState owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
