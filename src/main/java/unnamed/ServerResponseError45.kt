/*
 * A ResponseError that carries the server's message text as a string.
 */
package unnamed

data class ServerResponseError(val message: String) : ResponseError
