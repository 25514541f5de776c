/*
 * ServerResponseResult case that carries only the server's error message.
 */
package unnamed

data class ServerResponseError(val message: String) : ServerResponseResult
