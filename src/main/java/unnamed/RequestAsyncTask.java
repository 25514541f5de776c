/*
 * Runs a RequestBatch off the main thread through Android's AsyncTask. onPreExecute makes sure the
 * batch has a Handler, doInBackground executes the batch and waits for its result list, and
 * onPostExecute looks at any exception the background step saved. Each callback first returns if
 * CrashReporter already lists this instance as crashed, and hands a Throwable from its body to
 * CrashReporter.report instead of letting it escape.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class RequestAsyncTask extends AsyncTask<Void, Void, List> {

    /**
     * Written by doInBackground on the worker thread and read by onPostExecute; AsyncTask makes
     * values set in the background step visible to onPostExecute.
     */
    public Exception exception;
    public final RequestBatch holder;

    public RequestAsyncTask(RequestBatch holder) {
        this.holder = holder;
    }

    @Override
    public final String toString() {
        // The connection part always prints null; only the batch is described.
        return "{RequestAsyncTask:  connection: " + null
                + ", requests: " + this.holder + "}";
    }

    @Override
    public final List doInBackground(Void... params) {
        // Instances that crashed before are skipped.
        Set crashed = CrashReporter.crashedObjects;
        // The result is null for a crashed instance, for a request that throws an Exception, and
        // for any other Throwable, which is reported.
        if (crashed.contains(this)) return null;
        try {
            if (crashed.contains(this)) return null;
            try {
                try {
                    String tag = Request.TAG;
                    return RequestRunner.executeAndWait(this.holder);
                } catch (Exception ex) {
                    // Exceptions are stored rather than reported, so onPostExecute can see them.
                    exception = ex;
                    return null;
                }
            } catch (Throwable th) {
                CrashReporter.report(this, th);
                return null;
            }
        } catch (Throwable outer) {
            CrashReporter.report(this, outer);
            return null;
        }
    }

    @Override
    public final void onPostExecute(List result) {
        Set crashed = CrashReporter.crashedObjects;
        if (crashed.contains(this)) return;
        try {
            if (crashed.contains(this)) return;
            try {
                try {
                    super.onPostExecute(result);
                    Exception e = exception;
                    if (e != null) {
                        // A failure whose message is timeout gives the text onPostExecute:
                        // exception encountered during request: timeout.
                        String message = String.format("onPostExecute: exception encountered during request: %s", Arrays.copyOf(new Object[] { e.getMessage() }, 1));
                        final ContextProvider3 provider = ContextProvider3.INSTANCE;

                    }

                } catch (Throwable th) {
                    CrashReporter.report(this, th);
                }
            } catch (Throwable inner) {
                CrashReporter.report(this, inner);
            }
        } catch (Throwable e) {
           CrashReporter.report(this, e);
        }
    }

    @Override
    public final void onPreExecute() {
        RequestBatch batch = this.holder;
        if (CrashReporter.crashedObjects.contains(this)) return;
        try {
            try {
                super.onPreExecute();
                ContextProvider3 provider = ContextProvider3.INSTANCE;
                // A handler is created only when the batch has none, so an existing handler is
                // kept. new Handler() binds to the current thread's looper when that thread is a
                // HandlerThread; any other thread gets the main looper.
                if (batch.handler == null) {
                    batch.handler = Thread.currentThread() instanceof HandlerThread ? new Handler() : new Handler(Looper.getMainLooper());
                }

            } catch (Throwable th) {
                CrashReporter.report(this, th);
            }
        } catch (Throwable outer) {
            CrashReporter.report(this, outer);
        }

    }
}
