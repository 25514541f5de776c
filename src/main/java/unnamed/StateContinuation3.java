/*
 * Continuation state object for a suspending execute on the stats holder. When resumed, it stores
 * the result, marks the label and calls execute again with itself, so execution continues from its
 * saved step.
 */
package unnamed;

public final class StateContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final CallStatsHolder state;

    public StateContinuation3(CallStatsHolder callStatsHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.state = callStatsHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells execute that this is a resume, which stops it from starting over.
        this.label |= Integer.MIN_VALUE;
        return this.state.execute(this);
    }
}
