/*
 * Holds one album as a kotlinx.serialization data class; every field is nullable, so each read
 * must handle null.
 */
package unnamed

import com.pk.data.serialize.AlbumItemType
import com.pk.data.serialize.AlbumLevel
import kotlinx.serialization.Serializable

@Serializable
data class NetworkAlbum(
    val level: AlbumLevel?,
    val title: String?,
    val cover: String?,
    val type: AlbumItemType?,
    val unlocked: Boolean?,
    val maxPhotoCount: Int?,
    val photoCount: Int?,
    val unlockPoints: Int?,
) {
    companion object
}
