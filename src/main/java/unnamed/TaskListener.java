/*
 * Bridges a Task's callbacks onto a TaskCompletion. onComplete hands the task to a runnable on the
 * given executor, while success, failure and cancellation are forwarded straight to the completer.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskListener implements TaskCompleteListener, SuccessCallback, FailureCallback, CancelCallback {
    public final TaskCompletion completer;
    public final Executor executor;
    public final int kind;
    public final TaskContinuation handler;

    public TaskListener(Executor executor, TaskContinuation continuation, TaskCompletion completion, int i) {
        this.kind = i;
        this.executor = executor;
        this.handler = continuation;
        this.completer = completion;
    }

    @Override // unnamed.TaskCompleteListener
    public final void onComplete(Task task) {
        Runnable runnable;
        // Selector 0 schedules a DispatchTask and any other selector a ConnectRequest. Both
        // receive this listener, false and the task, and they run on the executor rather than the
        // calling thread.
        switch (this.kind) {
            case 0:
                runnable = new DispatchTask(this, false, task, 23);
                break;
            default:
                runnable = new ConnectRequest(this, false, task, 22);
                break;
        }
        this.executor.execute(runnable);
    }

    @Override
    public void onCancel() {
        this.completer.cancel();
    }

    @Override
    public void onFailure(Exception exc) {
        this.completer.setException(exc);
    }

    @Override
    public void onSuccess(Object obj) {
        this.completer.setResult(obj);
    }

    @Override
    public final void unregister() {
        // Unregistering is not supported; every call throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
}
