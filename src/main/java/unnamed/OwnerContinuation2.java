/*
 * Continuation state for the press handler's reset: each resumption stores the result, sets the
 * sign bit of label, and re-enters resetPress with itself.
 */
package unnamed;

public final class OwnerContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PressGestureHandler owner;

    public OwnerContinuation2(PressGestureHandler owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resetPress(this);
    }
}
