/*
 * Continuation for SuspendOwnerB.run: L$0 and I$0 keep a SuspendInput and an int across a
 * suspension. invokeSuspend stores the resumed value, sets label's sign bit and re-enters run.
 */
package unnamed;

public final class SuspendContinuationImpl extends ContinuationImpl {
    public SuspendInput L$0;
    public int I$0;
    public Object result;
    public int label;
    public final SuspendOwnerB owner;

    public SuspendContinuationImpl(SuspendOwnerB owner, ContinuationImpl $completion) {
        this.owner = owner;
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
