/*
 * Continuation for a suspending ContextUtils2.execute call: on resume it keeps the input, sets the
 * sign bit of suspendFlags to mark a resumption, and re-enters execute with itself.
 */
package unnamed;

public final class CoroutineStateMachine2
extends ContinuationImpl {
    public Object result;
    public Object lastInput;
    public int suspendFlags;

    public CoroutineStateMachine2(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.lastInput = object;
        this.suspendFlags |= Integer.MIN_VALUE;
        return ContextUtils2.execute(null, null, null, this);
    }
}
