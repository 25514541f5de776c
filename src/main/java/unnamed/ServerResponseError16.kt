/*
 * Failure carrying a server message; toString prints it under the ServerResponseError name.
 */
package unnamed

data class ServerResponseError16(
    val message: String,
) : ResponseFailure {
    override fun toString(): String = "ServerResponseError(message=$message)"
}
