/*
 * Continuation frame for MemberPagingSource.fetchMembers: on resume it keeps the result, sets the
 * high bit of label and calls fetchMembers again with itself, so that call continues from this
 * frame.
 */
package unnamed;

public final class ContinuationState5 extends ContinuationFrame {
    public Object result;
    public int label;
    public final MemberPagingSource owner;

    public ContinuationState5(MemberPagingSource memberPagingSource, ContinuationFrame continuationFrame) {
        super(continuationFrame);
        this.owner = memberPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMembers(0, 0, this);
    }
}
