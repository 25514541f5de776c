/*
 * Pairs one album image with a remaining count; equality compares both.
 */
package unnamed

import com.pk.feature.album.api.model.AlbumItem

data class PhotoModel(
    val albumItem: AlbumItem.Image,
    val remainingCount: Int,
)
