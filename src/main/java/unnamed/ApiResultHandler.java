/*
 * Holds three fields typed as Object so that one class can serve two roles, depending on which
 * constructor built it. Built with a Context and an Intent, it acts as a task continuation: the
 * request is started again only when the task result is 402, and any other task passes through
 * unchanged. Built with an analytics event and an IOException, it acts as an observer action that
 * hands the event, the error and the retry flag to an AnalyticsObserver. Each method casts the
 * fields to the types its own constructor stored, so using the wrong constructor for a role throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

public final class ApiResultHandler implements TaskContinuation, ObserverAction {
    public final Object intent;
    public final boolean needsRetry;

    public final Object context;

    public ApiResultHandler(AnalyticsEvent event, LoadInfo loadInfo, MediaLoadInfo mediaLoadInfo, IOException error, boolean needsRetry) {
        this.context = event;
        this.intent = error;
        this.needsRetry = needsRetry;
    }

    @Override // unnamed.TaskContinuation
    public Object then(Task task) {
        Context context = (Context) this.context;
        Intent intent = (Intent) this.intent;
        // The result is cast to Integer and unboxed, so a null result throws NullPointerException
        // here.
        if (((Integer) task.getResult()).intValue() != 402) {
            return task;
        }
        // For 402, a new request starts with the same context, intent and retry flag, and its
        // result is mapped through the callbacks built with variants 2 and 20.
        return LayoutAnimationSpec.startRequest(context, intent, this.needsRetry).continueWith(new ResultCallback(2), new EventMapper(20));
    }

    @Override // unnamed.ObserverAction
    public void invoke(Object obj) {
        AnalyticsEvent event = (AnalyticsEvent) this.context;
        IOException cause = (IOException) this.intent;
        boolean retry = this.needsRetry;
        ((AnalyticsObserver) obj).onLoadError(event, cause, retry);
    }

    public ApiResultHandler(Context context, Intent intent, boolean needsRetry) {
        this.context = context;
        this.intent = intent;
        this.needsRetry = needsRetry;
    }
}
