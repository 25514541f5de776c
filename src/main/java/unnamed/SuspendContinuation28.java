/*
 * Continuation for SpaceSource.load. invokeSuspend stores the resumed result, sets the top bit of
 * label and calls load(0, this) again with this object as its continuation.
 */
package unnamed;

public final class SuspendContinuation28 extends bz2 {
    public Object result;
    public final SpaceSource this$0;
    public int label;

    public SuspendContinuation28(SpaceSource spaceSource, bz2 continuation) {
        super(continuation);
        this.this$0 = spaceSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(0, this);
    }
}
