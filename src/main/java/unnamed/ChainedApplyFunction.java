/*
 * Ignores its input and submits a TaskCallable built from the stored runner and request to the
 * executor that the runner's executorProvider supplies, returning its PendingResult.
 */
package unnamed;

public final class ChainedApplyFunction implements Mapper {
   public final TaskRunner source;
   public final TaskRequest target;

   public ChainedApplyFunction(TaskRunner source, TaskRequest target) {
      this.source = source;
      this.target = target;
   }

   @Override
   public final PendingResult apply(Object input) {
      TaskRunner source = this.source;
      return ((TaskExecutor) source.executorProvider.get()).submit(new TaskCallable(source, target));
   }
}
