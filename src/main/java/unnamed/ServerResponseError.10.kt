/*
 * ServerResponse variant carrying only an error message string, and equality compares that
 * message.
 */
package unnamed

data class ServerResponseError(
    val message: String,
) : ServerResponse
