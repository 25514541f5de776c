/*
 * Server error response carrying a message; prints as ServerResponseError(message=...).
 */
package unnamed

data class ServerResponseError40(
    val message: String
) : ServerResponse {
    override fun toString(): String = "ServerResponseError(message=$message)"
}
