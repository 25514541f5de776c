/*
 * Server error that carries a message. toString prints it under the name ServerResponseError.
 */
package unnamed

data class ServerResponseError59(
    val message: String
) : ServerError {
    override fun toString(): String = "ServerResponseError(message=$message)"
}
