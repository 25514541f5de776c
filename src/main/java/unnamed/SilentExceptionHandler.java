/*
 * Coroutine context element that swallows every exception given to it, passing
 * EmptyContext.INSTANCE to its superclass constructor.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class SilentExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandler {

    private volatile Object _preHandler = this;

    public SilentExceptionHandler() {
        super(EmptyContext.INSTANCE);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
    }
}
