/*
 * Holds the state of a suspended TransformingCollector.runBlock call. On resume it stores the
 * result, sets the sign bit of label and calls runBlock again with itself, so runBlock can tell a
 * resumed call from a fresh one.
 */
package unnamed;

public final class ProfileContinuation extends bz2 {
    public ProfileState state;
    public Object result;
    public int label;
    public final TransformingCollector this$0;

    public ProfileContinuation(TransformingCollector collector, bz2 continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runBlock(this);
    }
}
