/*
 * Process-wide coroutine dispatcher that reports itself as Dispatchers.Default and runs tasks on
 * one WorkerPool sized by SchedulerConfig. Both dispatch paths hand the runnable to
 * WorkerPool.dispatchTask and differ only in the int flag passed.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

public final class SpecA extends ExecutorCoroutineDispatcher {
    public static final SpecA INSTANCE;
    public WorkerPool executor;

    static {
        int corePoolSize = SchedulerConfig.corePoolSize;
        int maxPoolSize = SchedulerConfig.maxPoolSize;
        long idleWorkerKeepAlive = SchedulerConfig.idleWorkerKeepAlive;
        String schedulerName = SchedulerConfig.schedulerName;
        SpecA dispatcher = new SpecA();
        // Built once in static initialization; INSTANCE is published only after executor is set.
        dispatcher.executor = new WorkerPool(idleWorkerKeepAlive, schedulerName, corePoolSize, maxPoolSize);
        INSTANCE = dispatcher;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        WorkerPool.dispatchTask(executor, runnable, 6);
    }

    @Override
    public final void dispatchInternal(CoroutineContext context, Runnable runnable) {
        WorkerPool.dispatchTask(executor, runnable, 2);
    }

    @Override
    public final ContextElementDispatcher limitedParallelism(int i) {
        Preconditions2.checkParallelism(i);
        // A limit at or above corePoolSize returns this dispatcher unchanged, for example 8 with a
        // core size of 8. Smaller limits use the parent's implementation.
        return i >= SchedulerConfig.corePoolSize ? this : super.limitedParallelism(i);
    }

    @Override
    public final Executor getExecutor() {
        return executor;
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
