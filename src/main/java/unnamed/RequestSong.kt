/*
 * A session action requesting the song with the given id.
 */
package unnamed

data class RequestSong(val songId: String): SessionAction
