/*
 * Resumption state for a suspended call to MultiRoleHolder2.getConfigSuspending: on resume it
 * keeps the result, sets the top bit of label and calls that method again with itself.
 */
package unnamed;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiRoleHolder2 this$0;

    public ContinuationWrapper2(MultiRoleHolder2 multiRoleHolder2, ContinuationImpl completion) {
        super(completion);
        this$0 = multiRoleHolder2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return this$0.getConfigSuspending(this);
    }
}
