/*
 * Serializable payload pairing a playlist with its limitation summary.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class EditPlaylist(
    val playlist: Playlist,
    val playlistLimitation: Summary,
    ): SerializableType
