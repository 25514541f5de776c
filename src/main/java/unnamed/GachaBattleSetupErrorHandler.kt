package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update

/**
 * The gacha battle setup's error handler (CoroutineErrorHandler2 case 10): a failure is logged and
 * ends the loading; an ended session (API error 200001) shows its dialog, any other failure its
 * message.
 */
class GachaBattleSetupErrorHandler(
    private val viewModel: GachaBattleSetupViewModel,
    private val errorReporter: ActionScope,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.warn(exception)
        viewModel._state1.update { it.copy(loading = false) }
        val dialog = if ((exception as? ApiException)?.code == 200001) {
            RoomDetailSessionError
        } else {
            RoomDetailError(errorReporter.mapError(exception))
        }
        viewModel._state1.update { it.copy(dialogState = dialog) }
    }
}
