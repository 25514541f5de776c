/*
 * Failure outcome of a server call, carrying the server's message as a ServerResult3.
 */
package unnamed

data class ServerResponseError(
    val message: String,
) : ServerResult3
