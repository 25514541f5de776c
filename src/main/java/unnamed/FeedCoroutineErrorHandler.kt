package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * FeedViewModel's coroutine error handler: a failed job is logged and the view model's scope goes
 * on.
 */
class FeedCoroutineErrorHandler(val viewModel: FeedViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.warn(exception)
    }
}
