/*
 * Adapts a Dispatcher3 to java.util.concurrent.Executor: each command goes to the dispatcher when
 * CancellationSentinels reports a dispatch is needed under the empty coroutine context, and
 * otherwise runs on the caller's thread; toString shows the dispatcher.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CoroutineExecutor implements Executor {
    public final Dispatcher3 dispatcher;

    public CoroutineExecutor(Dispatcher3 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        kotlin.coroutines.EmptyCoroutineContext key = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        Dispatcher3 dispatcher3 = this.dispatcher;
        if (CancellationSentinels.isDispatchNeeded(dispatcher3, key)) {
            CancellationSentinels.dispatch(dispatcher3, key, command);
        } else {
            // Runs synchronously, so execute does not return until the command finishes.
            command.run();
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
