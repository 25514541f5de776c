/*
 * Runnable base that runs a subclass's execute step unless its TaskLogger is stopped. Any
 * exception from execute goes to the logger instead of leaving run. The creation time is recorded
 * as both wall-clock and elapsed-realtime milliseconds.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public abstract class GuardedTask implements Runnable {
    public final TaskLogger logger;
    public final long startElapsedRealtime;
    public final long startTimeMillis;
    public final boolean reportErrors;

    public GuardedTask(TaskLogger taskLogger, boolean reportErrors) {
        Objects.requireNonNull(taskLogger);
        this.logger = taskLogger;
        this.startTimeMillis = System.currentTimeMillis();
        this.startElapsedRealtime = SystemClock.elapsedRealtime();
        this.reportErrors = reportErrors;
    }

    /**
     * Called only when the logger is already stopped or execute throws; a normal return from
     * execute does not call it.
     */
    public void onComplete() {
    }

    @Override
    public final void run() {
        TaskLogger taskLogger = this.logger;
        if (taskLogger.stopped) {
            onComplete();
            return;
        }
        try {
            execute();
        } catch (Exception exception) {
            // Passes on the reportErrors flag fixed at construction.
            taskLogger.report(exception, false, reportErrors);
            onComplete();
        }
    }

    public abstract void execute();
}
