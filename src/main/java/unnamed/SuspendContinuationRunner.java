package unnamed;

/**
 * Resumes SuspendingTask.execute: it records the result, sets the sign bit of label, and calls
 * execute with a null first argument and itself as the continuation.
 */
public final class SuspendContinuationRunner extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingTask task;

    public SuspendContinuationRunner(SuspendingTask suspendingTask, SuspendContinuation continuation) {
        super(continuation);
        this.task = suspendingTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.task.execute(null, this);
    }
}
