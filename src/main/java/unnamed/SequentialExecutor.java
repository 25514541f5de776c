/*
 * Executor that runs submitted tasks one at a time on a delegate executor. Tasks go into a shared
 * queue whose monitor guards the queue, runState and runCount. A submission that finds no worker
 * QUEUED or RUNNING enqueues its task, sets QUEUING, hands the single drainer to the delegate,
 * then promotes the state to QUEUED. Later submissions only enqueue while a worker is QUEUED or
 * RUNNING. Comparing runCount before and after scheduling stops that promotion if it changed in
 * between.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
    public final Executor delegate;
    public final ArrayDeque queue = new ArrayDeque();
    public long runCount = 0L;
    public final QueueWorker drainer = new QueueWorker(this);
    public WorkerRunningState runState = WorkerRunningState.IDLE;

    public SequentialExecutor(Executor executor) {
        Checks.checkNotNull(executor);
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        Checks.checkNotNull(runnable);
        TaskWrapper task;
        long submittedRunCount;
        synchronized (this.queue) {
            WorkerRunningState state = this.runState;
            if (state == WorkerRunningState.RUNNING || state == WorkerRunningState.QUEUED) {
                // A worker is already scheduled and will pick up the task.
                this.queue.add(runnable);
                return;
            }
            submittedRunCount = this.runCount;
            // The first task is wrapped so this exact object can be found and withdrawn if
            // scheduling fails.
            task = new TaskWrapper(runnable, 2);
            this.queue.add(task);
            // QUEUING means the drainer is being handed to the delegate but scheduling has not yet
            // returned.
            this.runState = WorkerRunningState.QUEUING;
        }
        try {
            // The delegate call is made outside the queue lock.
            this.delegate.execute(this.drainer);
        } catch (RuntimeException | Error th) {
            synchronized (this.queue) {
                WorkerRunningState state = this.runState;
                // Withdraw the task if the worker never got to it.
                boolean removed = (state == WorkerRunningState.IDLE || state == WorkerRunningState.QUEUING)
                        && this.queue.removeLastOccurrence(task);
                // If the task was withdrawn, the caller gets the exception, since the task will
                // not run. A rejection after removal failed is swallowed, leaving the task to
                // whoever took it. Any other exception always propagates.
                if (!(th instanceof RejectedExecutionException) || removed) {
                    throw th;
                }
            }
            return;
        }
        // The unlocked read is a quick filter. The locked recheck skips the promotion if runCount
        // changed or the state already moved past QUEUING.
        if (this.runState == WorkerRunningState.QUEUING) {
            synchronized (this.queue) {
                if (this.runCount == submittedRunCount && this.runState == WorkerRunningState.QUEUING) {
                    this.runState = WorkerRunningState.QUEUED;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + String.valueOf(this.delegate) + "}";
    }
}
