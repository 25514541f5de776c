/*
 * Response error type carrying a message string for a server error.
 */
package unnamed

data class ServerResponseError(val message: String) : ResponseError
