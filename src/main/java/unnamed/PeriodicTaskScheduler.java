/*
 * Creates a repeating schedule on the executor's delegate each time it is given a reader entry,
 * using the stored initial delay, period and unit. The task is wrapped in a CompleterTask together
 * with the executor and the reader entry. Mode chooses the repetition call and the tag given to
 * that wrapper.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicTaskScheduler implements ScheduledFutureFactory {
    public final int mode;

    public final ScheduledExecutorWrapper executor;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public PeriodicTaskScheduler(ScheduledExecutorWrapper executor, Runnable task, long initialDelay, long period, TimeUnit unit, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    // Mode 0 runs at a fixed rate, any other mode with a fixed delay.
    @Override
    public final ScheduledFuture schedule(BundleWrapper readerEntry) {
        ScheduledFuture future;

        switch (this.mode) {
            case 0:
                // The fixed-rate branch passes tag 0 to CompleterTask.
                future = this.executor.delegate.scheduleAtFixedRate(new CompleterTask(
                        this.executor, this.task, readerEntry, 0
                ), this.initialDelay, this.period, this.unit);
                break;

            default:
                // The fixed-delay branch passes tag 2 to CompleterTask.
                future = this.executor.delegate.scheduleWithFixedDelay(new CompleterTask(
                        this.executor, this.task, readerEntry, 2
                ), this.initialDelay, this.period, this.unit);
        }

        return future;
    }
}
