package unnamed

/**
 * Thrown when a message is sent on a socket that is not connected.
 */
class SocketClosedException(cause: Throwable) : Exception(cause.message, cause)
