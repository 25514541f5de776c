/*
 * Coroutine continuation that carries the resume state of owner.b and re-enters it when resumed.
 */
package unnamed;

public final class SessionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final u7 owner;

    public SessionContinuation(u7 owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets b recognise its own resumed continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
