/*
 * Files an appeal for one album item and mirrors it locally. After the repository call returns, a
 * copy of the item list gets the matching entry replaced by an UnderAppeal copy. Loading is then
 * cleared, the new list is published, and AppealSuccess is sent.
 */
package unnamed

import com.pk.data.serialize.AlbumItemReviewStatus
import com.pk.feature.album.album.AlbumItemUiEvent
import com.pk.feature.album.api.model.AlbumItem

internal suspend fun AlbumItemViewModel.appealFailedItem(item: AlbumItem) {
    // Loading is shown first; if appealApprove throws, loading is not set back here (the caller's
    // launch does that).
    loading.value = true
    albumRepository.appealApprove(item)
    val items = this.items
        .value
        .toMutableList()
        .apply {
            // A missing id throws here, after the appeal was already sent, so the list update and
            // the event are skipped.
            val idx = indexOfFirst { x -> x.id == item.id }.takeIf { idx -> idx != -1 }
                ?: error("item with id ${item.id} not found in the list")
            val updatedItem = when (item) {
                is AlbumItem.Audio -> item.copy(
                    reviewStatus = AlbumItemReviewStatus.UnderAppeal
                )
                is AlbumItem.Image -> AlbumItem.Image(
                    id = item.id,
                    reviewStatus = AlbumItemReviewStatus.UnderAppeal,
                    url = item.url
                )
            }
            set(idx, updatedItem)
        }
    loading.value = false
    this.items.value = items
    events.send(AlbumItemUiEvent.AppealSuccess)
}
