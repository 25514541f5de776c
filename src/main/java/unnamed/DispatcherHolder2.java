/*
 * Builds four objects from one ExecutorService: a dispatcher that runs on it, a scope created from
 * that dispatcher, a Handler on the main looper and an IndexedRunnable tied to this holder.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class DispatcherHolder2 {
    public final ContextElementDispatcher scope;
    public final ExecutorDispatcher executor;
    public final Handler mainHandler;
    public final IndexedRunnable retryAction;

    public DispatcherHolder2(final ExecutorService executorService) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.retryAction = new IndexedRunnable(2, this);
        this.executor = new ExecutorDispatcher(executorService, 0);
        // This must follow the executor assignment, since the scope is created from this.executor
        // and would otherwise receive null.
        this.scope = ScopeFactory.create(this.executor);
    }
}
