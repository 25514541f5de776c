/*
 * Base for coroutine dispatchers that sit in a coroutine context under the ContinuationInterceptor
 * key. A lookup finds the dispatcher either by that exact key or by a polymorphic key whose
 * topmost key matches. Subclasses supply dispatch, and dispatchInternal routes work through
 * DispatchUtils.dispatch. limitedParallelism wraps this dispatcher in a LimitedDispatcher once the
 * count passes its check. get and minusKey apply the same matching rule, so removal succeeds
 * exactly where lookup would.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class ContextElementDispatcher extends AbstractCoroutineContextElement implements ContinuationInterceptor {
    public static final DispatcherKey KEY = new DispatcherKey(ContinuationInterceptor.Key, new SaverRestorer(23));

    public ContextElementDispatcher() {
        super(ContinuationInterceptor.Key);
    }

    public abstract void dispatch(CoroutineContext coroutineContext, Runnable runnable);

    public void dispatchInternal(CoroutineContext coroutineContext, Runnable runnable) {
        DispatchUtils.dispatch(this, coroutineContext, runnable);
    }

    public boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        // Only UnconfinedDispatcher instances, including their subclasses, answer false; the
        // context argument is never consulted.
        return !(this instanceof UnconfinedDispatcher);
    }

    public ContextElementDispatcher limitedParallelism(int i) {
        // The count is validated first, so an invalid value never produces a wrapper; each valid
        // call builds a new LimitedDispatcher over this dispatcher.
        LimitedDispatcherUtils.checkParallelism(i);
        return new LimitedDispatcher(this, i);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key requestedKey) {
        if (requestedKey instanceof AbstractCoroutineContextKey) {
            AbstractCoroutineContextKey contextKey = (AbstractCoroutineContextKey) requestedKey;
            CoroutineContext.Key key = getKey();
            // A polymorphic key matches when it is this element's own key or when its topmost key
            // is; the key's safeCast then decides whether this dispatcher is of the subtype the
            // key names, giving null when it is not.
            if (key == contextKey || contextKey.topmostKey == key) {
                CoroutineContext.Element element = (CoroutineContext.Element) contextKey.safeCast.invoke(this);
                if (element != null) {
                    return element;
                }
                return null;
            }
            return null;
        } else if (ContinuationInterceptor.Key == requestedKey) {
            return this;
        } else {
            return null;
        }
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key requestedKey) {
        boolean isContextKey = requestedKey instanceof AbstractCoroutineContextKey;
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        if (isContextKey) {
            AbstractCoroutineContextKey contextKey = (AbstractCoroutineContextKey) requestedKey;
            CoroutineContext.Key key = getKey();
            if (key == contextKey || contextKey.topmostKey == key) {
                CoroutineContext.Element element = (CoroutineContext.Element) contextKey.safeCast.invoke(this);
                // Mirror of get: the result is the empty context only when get would have returned
                // this dispatcher; otherwise the context comes back unchanged.
                return element == null ? this : emptyContext;
            }
            return this;
        } else if (ContinuationInterceptor.Key == requestedKey) {
            return emptyContext;
        } else {
            return this;
        }
    }

    public String toString() {
        return getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this);
    }
}
