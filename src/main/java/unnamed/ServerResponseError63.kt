/*
 * Request error carrying a server message, printed with the ServerResponseError label.
 */
package unnamed

data class ServerResponseError63(
    val message: String
) : RequestError {
    override fun toString(): String = "ServerResponseError(message=$message)"
}
