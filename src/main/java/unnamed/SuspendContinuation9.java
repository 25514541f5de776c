/*
 * Continuation for a suspending JobBoundChannelWrapper.runWithJob call; it holds the resume
 * result, the state label and a saved value.
 */
package unnamed;

public final class SuspendContinuation9 extends ContinuationImpl {
    public SavedValue saved;
    public Object result;
    public int label;
    public final JobBoundChannelWrapper delegate;

    public SuspendContinuation9(JobBoundChannelWrapper jobBoundChannelWrapper, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = jobBoundChannelWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before runWithJob is re-entered with this continuation,
        // marking the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.runWithJob(null, this);
    }
}
