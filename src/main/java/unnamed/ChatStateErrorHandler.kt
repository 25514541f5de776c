package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The greetings settings' error handler: a failure is logged,
 * ends the loading, and is sent to the screen as its message.
 */
class ChatStateErrorHandler(val viewModel: ChatState) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.warn(exception)
        val chatState = viewModel
        val mutableStateFlow8 = chatState.state
        while (true) {
            val currentState9 = mutableStateFlow8.value
            if (mutableStateFlow8.compareAndSet(currentState9, currentState9.copy(isLoading = false))) {
                break
            }
        }
        val eventChannel5 = chatState.events
        eventChannel5.trySend(ServerResponseError4(chatState.errorHandler.mapError(exception)))
    }
}
