/*
 * Serializable payload holding an ordered list of album item ids plus an AlbumLevel.
 */
package unnamed

import com.pk.data.serialize.AlbumLevel
import kotlinx.serialization.Serializable

@Serializable
data class ChangeAlbumItemOrderRequest(
    val itemIds: List<Long>,
    val albumLevel: AlbumLevel
)
