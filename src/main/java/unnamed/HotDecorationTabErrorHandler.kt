package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The hot decoration tab's error handler: a failure
 * is logged and its mapped message sent to the screen as an event; no state is touched.
 */
class HotDecorationTabErrorHandler(val target: HotDecorationTabViewModel, val argument: ActionScope) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.warn(exception)
        target.eventChannel.trySend(ServerResponseError4(argument.mapError(exception)))
    }
}
