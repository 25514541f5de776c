/*
 * On its first event, schedules a one-off refresh on the supplied executor's scheduler after
 * delayMinutes minutes, wrapped in a listenable future that has a completion listener. The static
 * scheduled flag is checked and set under the class lock, so only one event across all instances
 * schedules while the flag stays true.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedScheduler implements AnimationEventListener {
    public final ValueSupplier serviceProvider;
    public final int delayMinutes;
    public static boolean scheduled;

    public DelayedScheduler(ValueSupplier provider) {
        this.serviceProvider = provider;
        int minutes = 10;
        // Five minutes is the floor; with the fixed input of 10 the delay is 10.
        this.delayMinutes = Math.max(5, minutes);
    }

    @Override
    public final void onEvent() {
        synchronized (DelayedScheduler.class) {
            if (!scheduled) {
                CacheResetTask task = new CacheResetTask(this);
                long delay = delayMinutes;
                TimeUnit unit = TimeUnit.MINUTES;
                ExecutorHolder executor = (ExecutorHolder) serviceProvider.get();

                RefreshTask newTask = new RefreshTask(this, task, executor, delay);
                ListenableTask futureTask = new ListenableTask(Executors.callable(newTask, null));
                ScheduledFuture future = executor.scheduler.schedule(futureTask, delay, unit);
                ScheduledTaskFuture scheduledTask = new ScheduledTaskFuture(futureTask, future);
                scheduledTask.addListener(new SwitchRunnable(17, scheduledTask), DirectExecutor.INSTANCE);

                scheduled = true;
            }
        }
    }
}
