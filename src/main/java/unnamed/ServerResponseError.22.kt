/*
 * ApiError that carries the server's message text; two instances are equal when their messages
 * match.
 */
package unnamed

data class ServerResponseError(
    val msg: String,
) : ApiError
