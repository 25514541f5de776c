package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The guild list's error handler: a failed request is logged and sent to the screen as its
 * message.
 */
class ViewModelErrorHandler(
    private val viewModel: GuildJoinViewModel,
    private val errorReporter: ActionScope,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.warn(exception)
        viewModel.joinEvents.trySend(GuildJoinFailed(errorReporter.mapError(exception)))
    }
}
