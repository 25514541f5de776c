/*
 * Failure response holding a message; toString reuses the ServerResponseError label.
 */
package unnamed

internal data class ServerResponseFailure2(val message: String) : ServerResponseBase2 {

    override fun toString(): String = "ServerResponseError(message=$message)"
}
