package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The base of the message and room socket managers: the current socket (activeSocket, which sends,
 * and messageSvr, which is observed; both hold the same instance) and its last reported state.
 * messageSource() waits until the socket is connected.
 */
abstract class FlowProvider<S : BaseSocketClient>(val dispatchers: AppCoroutineDispatchers) {
    val activeSocket = MutableStateFlow<S?>(null)
    val messageSvr = MutableStateFlow<S?>(null)
    val messageSvrRealState = MutableStateFlow(SocketState.IDLE)
    val defaultLaunchContext: CoroutineContext = RetryUtils.defaultContext

    suspend fun messageSource(): S = awaitSocketReadyWithTimeout()

    fun launchOn(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context, block = block)

    /**
     * Closes the current socket and forgets it, so the next messageSource() waits for a new one.
     */
    fun closeSocket() {
        activeSocket.value?.close()
        activeSocket.value = null
        messageSvr.value = null
        messageSvrRealState.value = SocketState.CLOSED
    }
}

typealias MessageSocketManager<S> = FlowProvider<S>
