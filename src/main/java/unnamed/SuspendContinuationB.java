/*
 * Continuation frame for the feed source's list fetch: on resumption it keeps the incoming result,
 * flags label with its sign bit, and passes itself back into fetchList.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final FeedRemoteSource owner;

    public SuspendContinuationB(FeedRemoteSource feedRemoteSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = feedRemoteSource;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchList(this);
    }
}
