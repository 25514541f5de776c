/*
 * AlbumEvent that carries a server error message as text.
 */
package unnamed

data class ServerResponseError (
    val message: String,
) : AlbumEvent
