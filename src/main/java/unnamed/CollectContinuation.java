/*
 * Resumes SuspendSource.collect. invokeSuspend stores the resumed value, sets the sign bit of
 * label, and re-enters collect with itself and a null first argument.
 */
package unnamed;

public final class CollectContinuation extends ContinuationImpl {

    public final SuspendSource owner;
    public Object result;
    public int label;

    public CollectContinuation(SuspendSource suspendSource, BaseContinuation continuation) {
        super(continuation);
        this.owner = suspendSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
