/*
 * Resumption point for owner's suspend function: invokeSuspend stores the result, sets label's top
 * bit and calls owner.resume again with this continuation.
 */
package unnamed;

public final class ResultContinuation6 extends ContinuationImpl {
    public final ResultOwner owner;
    public int label;
    public Object result;

    public ResultContinuation6(ResultOwner owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
