/*
 * Forwards show, hide and refresh events to the job stored under one key by launching an emit
 * coroutine in that job's scope; when no job is stored, the event does nothing.
 */
package unnamed;

public final class KeyedJobStarter implements ListenerCallbacks {
    public final String key;
    public final JobStore store;

    public KeyedJobStarter(JobStore store, String key) {
        this.store = store;
        this.key = key;
    }

    @Override
    public final void onShow() {
        KeyedJob job = (KeyedJob) this.store.jobs.get(this.key);
        if (job != null) {
            // Show and hide both launch with mode 2 and refresh with mode 1; the job is looked up
            // on every event, so one stored later is still found.
            ComposeUtils4.launchScopeDefault(job.scope, null, null, new EmitLambda(job, null, 2), 3);
        }
    }

    @Override
    public final void onHide() {
        KeyedJob job = (KeyedJob) this.store.jobs.get(this.key);
        if (job != null) {
            ComposeUtils4.launchScopeDefault(job.scope, null, null, new EmitLambda(job, null, 2), 3);
        }
    }

    @Override
    public final void onRefresh() {
        String jobKey = this.key;
        KeyedJob job = (KeyedJob) this.store.jobs.get(jobKey);
        if (job != null) {
            ComposeUtils4.launchScopeDefault(job.scope, null, null, new EmitLambda(job, null, 1), 3);
        }
    }
}
