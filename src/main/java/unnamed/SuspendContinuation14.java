/*
 * Suspension state for MultiRoleHolder2.execute: on resume it stores the result, sets the label's
 * top bit and calls execute again with null and itself.
 */
package unnamed;

public final class SuspendContinuation14 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiRoleHolder2 this$0;

    public SuspendContinuation14(MultiRoleHolder2 objectReference, ContinuationImpl continuation) {
        this$0 = objectReference;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
