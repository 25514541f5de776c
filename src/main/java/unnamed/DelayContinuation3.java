/*
 * Resumption state for a suspending call on DelayOwner. invokeSuspend stores the incoming result,
 * sets the top bit of labelState while keeping its lower bits, and re-enters owner.await with 0L
 * and this continuation.
 */
package unnamed;

public final class DelayContinuation3 extends ContinuationImpl {
    // 类型: Object
    public Object result;

    // 类型: int
    public int labelState;

    // 类型: DelayOwner
    public final DelayOwner owner;

    public DelayContinuation3(DelayOwner delayOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = delayOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.await(0L, this);
    }
}
