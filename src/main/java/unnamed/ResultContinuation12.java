/*
 * Saves the resume state for RankRepositoryImpl.fetch. invokeSuspend stores the resumed value and
 * marks the label, then calls fetch again with this object so fetch can continue where it stopped.
 */
package unnamed;

public final class ResultContinuation12 extends ContinuationImpl {
    public Object result;
    public int label;
    public final RankRepositoryImpl this$0;

    public ResultContinuation12(RankRepositoryImpl rankRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = rankRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption. fetch then takes the saved
        // state instead of starting over, which is why its first argument can be null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, this);
    }
}
