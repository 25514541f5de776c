/*
 * Resumes a suspended FilteringFlowCollector.emit: it keeps the resumed result, sets the sign bit
 * of label, and re-enters emit passing itself as the continuation.
 */
package unnamed;

public final class FilterContinuationB extends ContinuationBase {
    public final FilteringFlowCollector collector;
    public Object result;
    public int label;

    public FilterContinuationB(final FilteringFlowCollector collector, final Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
