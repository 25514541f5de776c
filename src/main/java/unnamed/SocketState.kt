package unnamed

/**
 * The state of a Socket.IO connection as BaseSocketClient's listeners report it; IDLE until the
 * first event. READY is the state after "connect".
 */
enum class SocketState {
    IDLE,
    CONNECTING,
    READY,
    CLOSED,
    RECONNECTING,
    CONNECT_ERROR,
    CONNECT_TIMEOUT,
    RECONNECT_ERROR,
    RECONNECT_FAILED,
    DISCONNECTED;

    val isConnected: Boolean
        get() = this == READY
}
