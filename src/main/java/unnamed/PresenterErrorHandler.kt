package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The feed presenter's error handler, handed to its delegate with the presenter's scope: logs a
 * failure the delegate leaves unhandled.
 */
class PresenterErrorHandler(val presenter: FlowPresenter) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.error(exception, "Feed action failed.")
    }
}
