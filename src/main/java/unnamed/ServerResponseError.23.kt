/*
 * Response error that carries only a message string.
 */
package unnamed

data class ServerResponseError(
    val message: String
) : ResponseError
