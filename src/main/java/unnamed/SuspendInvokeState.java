/*
 * Resume frame for RecordDailyVisitStore.shouldShowPrompt: it saves the result and calls the
 * method again, passing itself.
 */
package unnamed;

public final class SuspendInvokeState extends ContinuationImpl {
    public int label;
    public Object result;
    public final RecordDailyVisitStore this$0;

    public SuspendInvokeState(RecordDailyVisitStore recordDailyVisitStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = recordDailyVisitStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as one being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.shouldShowPrompt(null, null, this);
    }
}
