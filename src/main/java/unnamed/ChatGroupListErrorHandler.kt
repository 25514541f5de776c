/*
 * A coroutine context element that is also a CoroutineExceptionHandler. An uncaught exception in a
 * coroutine launched with it is logged with a fixed message instead of being rethrown.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** TagSearchViewModel's loaders' error handler: a failed loader is logged. */
class ChatGroupListErrorHandler(private val owner: TagSearchViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.error(exception, "chat group list load failed")
    }
}
