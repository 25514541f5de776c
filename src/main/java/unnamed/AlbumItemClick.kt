/*
 * Album event for a clicked item and its index, printed as OnItemClick.
 */
package unnamed

import com.pk.feature.album.api.model.AlbumItem

data class AlbumItemClick(val item: AlbumItem, val index: Int) : AlbumEvent {
    override fun toString(): String = "OnItemClick(item=$item, index=$index)"
}
