/*
 * Callable that runs one of two checks against a WorkerRunner, chosen by kind. Kind 0 decides
 * whether a run should be skipped or delayed. Any other kind moves the stored work state from
 * ENQUEUED to RUNNING. Both kinds return a Boolean.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class EnqueuedWorkCallable implements Callable {
    public final int kind;
    public final WorkerRunner runner;

    public EnqueuedWorkCallable(WorkerRunner runner, int kind) {
        this.kind = kind;
        this.runner = runner;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        WorkerRunner runner = this.runner;
        switch (kind) {
            case 0: {
                WorkSpecRecord workSpec = runner.workSpec;
                String workerClassName = workSpec.workerClassName;
                WorkInfoState state = workSpec.state;
                WorkInfoState enqueued = WorkInfoState.ENQUEUED;
                Boolean result;
                // TRUE here means stop, because work that is no longer ENQUEUED needs nothing
                // further.
                if (state != enqueued) {
                    String tag = WorkerRunnerTags.TAG;
                    WorkLogger.get().debug(tag, workerClassName + " is not in ENQUEUED state. Nothing more to do");
                    result = Boolean.TRUE;
                } else if (!workSpec.isPeriodic() && (workSpec.state != enqueued || workSpec.runAttemptCount <= 0) || System.currentTimeMillis() >= workSpec.nextRunTime()) {
                    result = Boolean.FALSE;
                } else {
                    WorkLogger.get().debug(WorkerRunnerTags.TAG,
                            "Delaying execution for " + workerClassName + " because it is being executed before schedule.");
                    result = Boolean.TRUE;
                }
                return result;
            }
            default: {
                StorageAccessor dao = runner.workSpecDao;
                String id = runner.workSpecId;
                WorkInfoState current = dao.getState(id);
                boolean started = false;
                // Only an ENQUEUED record is claimed. Any other state leaves storage untouched and
                // returns false.
                if (current == WorkInfoState.ENQUEUED) {
                    dao.setState(WorkInfoState.RUNNING, id);
                    ((Number) DatabaseUtil.performBlocking(dao.database, false, true, new IndentFunction(id, 18))).intValue();
                    dao.setStopReason(-256, id);
                    started = true;
                }
                return started;
            }
        }
    }
}
