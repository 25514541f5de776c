/*
 * A response error type carrying the server's error message text.
 */
package unnamed

data class ServerResponseError(val message: String): ResponseErrorType
