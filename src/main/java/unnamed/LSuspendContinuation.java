/*
 * Suspension state for GroupMessageApi.fetch. It stores the label and the resumed result, and on
 * resume calls fetch again with itself, the sign bit marking the resume.
 */
package unnamed;

public final class LSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GroupMessageApi api;

    public LSuspendContinuation(GroupMessageApi api, ContinuationImpl completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.api.fetch(null, this);
    }
}
