package unnamed

import io.socket.emitter.Emitter

/**
 * One listener per connection event of BaseSocketClient; kind is the event's place in the
 * constructor's list, and the state it reports.
 */
class SocketStateListener(private val client: BaseSocketClient, private val kind: Int) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        val state = when (kind) {
            0 -> SocketState.CONNECTING
            1 -> SocketState.READY
            2 -> SocketState.CLOSED
            3 -> SocketState.RECONNECTING
            4 -> SocketState.CONNECT_ERROR
            5 -> SocketState.CONNECT_TIMEOUT
            6 -> SocketState.RECONNECT_ERROR
            7 -> SocketState.RECONNECT_FAILED
            else -> SocketState.DISCONNECTED
        }
        AppLogger.debug("socket state $state ${args.firstOrNull() ?: ""}")
        client.state.value = state
        client.events.tryEmit(state)
    }
}
