/*
 * Callback contract taking times and a PendingTask; only tryAcquire returns a result.
 */
package unnamed;

public interface TimerListener {

    void onTick(long timeRemaining);

    boolean tryAcquire(PendingTask task, long delay);

    void onUpdate(long deltaTime, int scheduledCount);
}
