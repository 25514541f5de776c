/*
 * An error value carrying a server message as a RequestFailure; toString names it
 * ServerResponseError.
 */
package unnamed

data class ServerResponseErrorWrapper(
    val message: String,
) : RequestFailure {
    override fun toString(): String = "ServerResponseError(message=$message)"
}
