/*
 * Continuation for PageFetcher.loadPage: on resume it stores the result, sets the sign bit of
 * resultFlags, and calls loadPage again with itself so the suspended call can continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public final PageFetcher owner;
    public int state;
    public Object result;
    public int resultFlags;

    public SuspendResultContinuation(PageFetcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= 1 << 31;
        return this.owner.loadPage(null, this);
    }
}
