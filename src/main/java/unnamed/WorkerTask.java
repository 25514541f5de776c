/*
 * Runnable holding a ScheduledTask that can record an exclusive owner thread through
 * AbstractOwnableSynchronizer. Its toString returns the wrapped task's text.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class WorkerTask extends AbstractOwnableSynchronizer implements Runnable {
   public final ScheduledTask task;

   public WorkerTask(ScheduledTask task) {
      this.task = task;
   }

   public final void setOwnerThread(Thread thread) {
      setExclusiveOwnerThread(thread);
   }

   @Override
   public final void run() {
   }

   @Override
   public final String toString() {
      return task.toString();
   }
}
