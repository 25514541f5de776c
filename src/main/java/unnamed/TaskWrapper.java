/*
 * Wraps a non-null Runnable as a q1; run forwards to it and k describes it.
 */
package unnamed;

public final class TaskWrapper extends q1 implements Runnable {
    public final Runnable task;

    public TaskWrapper(Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException();
        }
        this.task = runnable;
    }

    @Override
    public final String k() {
        return "task=[" + this.task + "]";
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            // The throwable goes to n first, then is rethrown unchanged so the caller still sees
            // the failure.
            n(th);
            throw th;
        }
    }
}
