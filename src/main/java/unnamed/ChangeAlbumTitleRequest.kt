/*
 * Request payload that pairs a new album title with its AlbumLevel, and data class equality
 * compares both.
 */
package unnamed

import com.pk.data.serialize.AlbumLevel

@Serializable2
data class ChangeAlbumTitleRequest(
    val title: String,
    val albumLevel: AlbumLevel,
)
