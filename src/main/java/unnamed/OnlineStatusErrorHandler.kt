package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update

/**
 * The my-profile screen's error handler: a failure is logged,
 * only the loading flag is cleared (every other profile field is kept) and its message is sent as
 * a ProfileServerResponseError.
 */
class OnlineStatusErrorHandler(
    private val viewModel: OnlineStatusViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.warn(exception)
        viewModel.mutableState.update { it.copy(loading = false) }
        viewModel.eventChannel.trySend(ProfileServerResponseError(viewModel.settings.mapError(exception)))
    }
}
