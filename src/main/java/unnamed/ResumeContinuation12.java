/*
 * Holds the suspended state of GroupMemberPagingSource.loadPage, including a page-params field,
 * and re-enters loadPage with this object when resumed.
 */
package unnamed;

public final class ResumeContinuation12 extends SuspendContinuation {
    public PageParams scope;
    public final GroupMemberPagingSource owner;
    public Object result;
    public int label;

    public ResumeContinuation12(GroupMemberPagingSource groupMemberPagingSource, SuspendContinuation completion) {
        super(completion);
        this.owner = groupMemberPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the Kotlin coroutine convention for marking a call as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPage(null, this);
    }
}
