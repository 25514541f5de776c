/*
 * Serializable request body with a playlist name, sent under the key playlist_name, and its list
 * of songs.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SavePlaylistRequest(
    @SerialName("playlist_name") val playlistName: String,
    val songs: List<SimpleSongResponse>
)
