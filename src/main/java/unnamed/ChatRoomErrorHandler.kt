package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * ChatRoomViewModel's error handler: a failure is logged, the
 * load state goes back to Idle, and the mapped message is sent to the screen.
 */
class ChatRoomErrorHandler(val viewModel: ChatRoomViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.warn(exception)
        val chatRoomViewModel = viewModel
        val mutableStateFlow16 = chatRoomViewModel.uiState
        while (true) {
            val currentState17 = mutableStateFlow16.value
            if (mutableStateFlow16.compareAndSet(currentState17, currentState17.copy(loadState = LoadState2.Idle))) {
                break
            }
        }
        val commandChannel = chatRoomViewModel.commandChannel
        commandChannel.trySend(ServerResponseError4(chatRoomViewModel.actionScope.mapError(exception)))
    }
}
