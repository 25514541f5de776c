/*
 * Continuation that, when resumed, saves the result, sets the sign bit of label and calls
 * runPipeline on owner again, passing itself so label and result travel with the call.
 */
package unnamed;

public final class CoroutineStateMachine extends bz2 {
    public Object result;
    public int label;
    public final MultiRoleHolder2 owner;

    public CoroutineStateMachine(MultiRoleHolder2 multicastLock2, bz2 continuationImpl) {
        super(continuationImpl);
        this.owner = multicastLock2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runPipeline(this);
    }
}
