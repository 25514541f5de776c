/*
 * Continuation for SkillPagingSource.fetchListItems: on resume it stores the result, sets the top
 * bit of label and calls fetchListItems again with two zeros and itself.
 */
package unnamed;

public final class FetchListContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SkillPagingSource flow;

    public FetchListContinuation(SkillPagingSource skillPagingSource, BaseContinuation contEvent) {
        super(contEvent);
        this.flow = skillPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.fetchListItems(0, 0, this);
    }
}
