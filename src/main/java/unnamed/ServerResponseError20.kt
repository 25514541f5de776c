/*
 * An error value carrying a server message and marked with EmptyMarker2; toString names it
 * ServerResponseError.
 */
package unnamed

data class ServerResponseError20(
    val message: String,
) : EmptyMarker2 {
    override fun toString(): String = "ServerResponseError(message=$message)"
}
