/*
 * Resumes the owner's suspending loadAll call. invokeSuspend stores the result, sets the sign bit
 * of label to mark a resumption, and re-enters loadAll with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SnapshotRepository owner;

    public FetchContinuation4(SnapshotRepository owner, Continuation completion) {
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
