/*
 * Holds the suspended state of MemberPagingSource.loadPage: a label, the last result and two saved
 * ints. On resuming, invokeSuspend stores the result and calls loadPage again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation3 extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final MemberPagingSource this$0;

    public ResultContinuation3(MemberPagingSource memberPagingSource, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = memberPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label before loadPage is entered again, with a null first
        // argument and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadPage(null, this);
    }
}
