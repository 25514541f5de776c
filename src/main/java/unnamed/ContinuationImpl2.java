/*
 * Resumable wrapper for a SuspendTask. On resume it stores the incoming value in result, sets the
 * sign bit of label and re-enters the task's run with itself.
 */
package unnamed;

public final class ContinuationImpl2 extends ContinuationImpl {
    public final SuspendTask task;
    public Object result;
    public int label;

    public ContinuationImpl2(SuspendTask task, Continuation2 completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.task.run(null, this);
    }
}
