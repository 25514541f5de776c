/*
 * Suspended-call state for PageFetcher.fetch: resuming stores the result, changes the label and
 * re-enters fetch with this object and a null first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// ContinuationImpl subclass
public final class RetryContinuation3 extends ContinuationImpl {
    /**
     * Two int values kept across a suspension of fetch.
     */
    public int savedFirst;
    public int savedSecond;
    public Object result;
    public int label;
    public final PageFetcher owner;

    public RetryContinuation3(PageFetcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower label bits as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
