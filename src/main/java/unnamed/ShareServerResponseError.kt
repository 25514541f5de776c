/*
 * Wraps a server error message as a ShareEvent; toString omits the Share prefix.
 */
package unnamed

data class ShareServerResponseError(
    val message: String
) : ShareEvent {
    override fun toString(): String = "ServerResponseError(message=$message)"
}
