package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The noble trial invitation's error handler: a failure is logged, ends the loading and sends its
 * message as a TrialInvitationErrorEvent.
 */
class TrialInvitationErrorHandler(
    private val viewModel: TrialInvitationViewModel,
    private val errorMapper: ActionScope,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.error(exception)
        viewModel.endWithError(errorMapper.mapError(exception))
    }
}
