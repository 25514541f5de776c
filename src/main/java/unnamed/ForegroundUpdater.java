/*
 * Holds the task executor, the foreground notifier and the object returned by workDatabase.z(),
 * all set once at construction; the static block registers the class's log tag.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class ForegroundUpdater {
  public final TaskScheduler taskExecutor;
  public final DispatcherHolder2 foregroundNotifier;
  public final StorageAccessor workSpecDao;

  static {
    WorkLogger.tagWithPrefix("WMFgUpdater");
  }

  public ForegroundUpdater(WorkDatabase workDatabase, TaskScheduler taskExecutor, DispatcherHolder2 foregroundNotifier) {
    this.taskExecutor = taskExecutor;
    this.foregroundNotifier = foregroundNotifier;
    this.workSpecDao = workDatabase.z();
  }
}
