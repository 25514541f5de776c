/*
 * Coroutine dispatcher that hands every block to a shared backing dispatcher. Since
 * isDispatchNeeded is always true, resumed coroutines always go through dispatch instead of
 * running in place.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DelegatingDispatcher extends ContextElementDispatcher {

    public static final DelegatingDispatcher INSTANCE = new DelegatingDispatcher();

    public static final BackingDispatcher delegate = DefaultValues.defaultSpec;

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        DelegatingDispatcher.delegate.dispatch(context, block);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return !false;
    }
}
