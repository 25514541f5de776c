/*
 * An ApiError that carries the error message text returned by the server.
 */
package unnamed

data class ServerResponseError(val message: String) : ApiError
