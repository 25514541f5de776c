/*
 * Resumption state for a suspending call on SuspendOwner2. invokeSuspend keeps the incoming
 * result, sets the top bit of labelState (a labelState of 2 becomes Integer.MIN_VALUE + 2), and
 * calls owner.process again with null and itself.
 */
package unnamed;

public final class ProcessContinuation2 extends ContinuationImpl {
    // 类型: Object
    public Object result;

    // 类型: int
    public int labelState;

    // 类型: SuspendOwner2
    public final SuspendOwner2 owner;

    public ProcessContinuation2(SuspendOwner2 suspendOwner2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = suspendOwner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
