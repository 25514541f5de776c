/*
 * Returns the single coroutine scope attached to a view model, creating it on first request. A
 * shared lock makes lookup and creation one step, so concurrent callers receive the same scope.
 * New scopes combine the main dispatcher's immediate variant with a supervisor job. If reading the
 * main dispatcher throws NotImplementedError or IllegalStateException, an empty context is used
 * instead.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class ViewModelCoroutineScopes {
    public static final LockObject lock = new LockObject(1);

    public static final CloseableCoroutineScope getViewModelCoroutineScope(BaseViewModel baseViewModel) {
        CloseableCoroutineScope coroutineScope;
        synchronized (ViewModelCoroutineScopes.lock) {
            // The scope is stored in the view model's closeables under this fixed key, which later
            // lookups reuse.
            coroutineScope = (CloseableCoroutineScope) baseViewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (coroutineScope == null) {
                CoroutineContext context;
                try {
                    CoroutineDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                    context = MainDispatcherHolder.dispatcher.immediate;
                } catch (NotImplementedError e) {
                    context = EmptyCoroutineContext.INSTANCE;
                } catch (IllegalStateException e) {
                    context = EmptyCoroutineContext.INSTANCE;
                }
                // A supervisor job is added to whichever context was chosen, so the scope always
                // carries one.
                coroutineScope = new CloseableCoroutineScope(context.plus(JobFactory.supervisorJob()));
                // Stored before the lock is released, so any later call finds this same scope
                // instead of creating a second one.
                baseViewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", coroutineScope);
            }
        }
        return coroutineScope;
    }
}
