/*
 * Continuation frame for the page repository's record listing: each resumption saves the result,
 * sets the sign bit of label to mark the call as a resumption, and calls listRecords again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation16 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PageRepository owner;

    public SuspendContinuation16(PageRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.listRecords(this);
    }
}
