/*
 * Error response whose toString prints ServerResponseError with the message.
 */
package unnamed

data class ServerResponseErrorMessage(val message: String): ErrorResponse {
    override fun toString(): String = "ServerResponseError(message=$message)"
}
