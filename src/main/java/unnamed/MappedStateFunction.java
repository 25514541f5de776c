/*
 * Mapper whose work is chosen by kind, with source cast to a different type in each branch. Kind 0
 * inspects status events and may start recovery on a ConnectionManager, kind 1 builds a task from
 * the input, runs it on the provider's executor and returns it, and any other kind wraps the
 * pending result held by a ResultHolder.
 */
package unnamed;

public final class MappedStateFunction implements Mapper {
    public final int kind;
    public final Object source;

    public MappedStateFunction(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final AsyncResult apply(Object value) {
        switch (this.kind) {
            case 0:
                ConnectionManager player = (ConnectionManager)this.source;
                int code = ((StatusEvent)value).code;

                // Recovery starts only for the listed codes and only when none is already running,
                // so a burst of matching events starts it once; every event, matching or not,
                // yields NULL_RESULT.
                if ((code == 29501 || code == 29537 || code == 29538 || code == 29539 || code == 29540 || code == 29541
                        || code == 29542 || code == 29543 || code == 29544) && !player.recovery.isRunning()) {
                    player.recover();
                }
                return ImmediateResult.NULL_RESULT;
            case 1:
                SinkProvider provider = (SinkProvider)this.source;
                TaskInput input = (TaskInput)value;
                PendingTask task = new PendingTask(provider, input);
                TaskExecutor executor = ((ExecutorSource)provider.executorSource).executor();
                ResultTask resultTask = new ResultTask(task);
                // The ResultTask handed to the executor is the one returned, so the caller gets
                // the outcome of the work that was scheduled.
                executor.execute(resultTask);
                return resultTask;
            default:
                ResultHolder holder = (ResultHolder)this.source;
                Void ignored = (Void)value;
                // The incoming value is ignored; the result comes entirely from the holder's
                // pending reference at the time apply runs.
                return ChargeNavigation.wrap((AsyncResult)holder.pending.get());
        }
    }
}
