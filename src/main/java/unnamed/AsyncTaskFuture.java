/*
 * Runs an AsyncTaskBase's WorkerCallable as a FutureTask and, once the future finishes, passes the
 * outcome back to the owning task. The task's cancelled flag is shared state: whenever it is set,
 * no result is delivered. Failures inside the callable are logged rather than rethrown.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskFuture extends FutureTask {
    public final AsyncTaskBase task;

    public AsyncTaskFuture(AsyncTaskBase asyncTask, WorkerCallable callable) {
        super(callable);
        this.task = asyncTask;
    }

    /**
     * FutureTask calls done() after completion, so get() returns at once; it rethrows any failure
     * or cancellation as the exceptions caught below.
     */
    @Override
    public final void done() {
        AsyncTaskBase asyncTask = this.task;
        AtomicBoolean atomicBoolean = asyncTask.cancelled;
        try {
            Object obj = get();
            if (!atomicBoolean.get()) {
                asyncTask.onPostExecute(obj);
            }
        } catch (InterruptedException e) {
            Log.w("AsyncTask", e);
        } catch (ExecutionException e) {
            Logger4.logError("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            // A cancelled future still reports null to onPostExecute, unless the task's own
            // cancelled flag is set.
            if (!atomicBoolean.get()) {
                asyncTask.onPostExecute(null);
            }
        } catch (Throwable e) {
            Logger4.logError("An error occurred while executing doInBackground()", e);
        }
    }
}
