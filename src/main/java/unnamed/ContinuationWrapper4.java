/*
 * Continuation for MultiRoleHolder.pulseAnimation. On resume it keeps the result, sets label's
 * sign bit to mark the resume, and calls pulseAnimation again with 0, false and itself.
 */
package unnamed;

public final class ContinuationWrapper4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiRoleHolder owner;

    public ContinuationWrapper4(MultiRoleHolder multiRoleHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = multiRoleHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pulseAnimation(0, false, this);
    }
}
