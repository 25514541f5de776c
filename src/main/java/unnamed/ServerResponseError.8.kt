/*
 * A ResponseError that carries only the server's message text.
 */
package unnamed

data class ServerResponseError(
    val message: String
) : ResponseError
