/*
 * Resumption state for a suspending call on SuspendBlock2. invokeSuspend keeps the incoming
 * result, sets the top bit of labelState without touching its lower bits, and calls owner.collect
 * again with null and itself.
 */
package unnamed;

public final class RequestContinuation2 extends ContinuationImpl {
    // 类型: Object
    public Object result;

    // 类型: int
    public int labelState;

    // 类型: SuspendBlock2
    public final SuspendBlock2 owner;

    public RequestContinuation2(SuspendBlock2 suspendBlock2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = suspendBlock2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
