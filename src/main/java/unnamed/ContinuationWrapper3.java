/*
 * Holds the resume state for MultiRoleHolder.loadStoredRecord. When resumed it stores the result,
 * sets the top bit of state, and calls back into that method with itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper3 extends ContinuationImpl {
    public Object result;
    public int state;
    public final MultiRoleHolder owner;

    public ContinuationWrapper3(MultiRoleHolder multiRoleHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = multiRoleHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object orCreateState = this.owner.loadStoredRecord(null, this);
        return orCreateState;
    }
}
