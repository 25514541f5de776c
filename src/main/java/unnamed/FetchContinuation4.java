package unnamed;

/**
 * Holds the suspend state of loadAll; the sign bit set in the label marks a resumed call.
 */
public final class FetchContinuation4 extends bz2 {
    public Object result;
    public int label;
    public final SnapshotRepository owner;

    public FetchContinuation4(SnapshotRepository owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.loadAll(this);
    }
}
