/*
 * Continuation for GiftWallPageLoader.loadPage that keeps two ints, the last result and a label
 * between suspensions. Resuming stores the result, sets the sign bit of label and calls loadPage
 * again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation14 extends ContinuationImpl {
    public int firstSavedInt;
    public int secondSavedInt;
    public Object result;
    public int label;
    public final GiftWallPageLoader outer;

    public ResumeContinuation14(GiftWallPageLoader outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return outer.loadPage(null, this);
    }
}
