package unnamed

import com.pk.data.serialize.AlbumItemReviewStatus
import com.pk.feature.album.api.model.AlbumItem
import kotlinx.coroutines.flow.update

internal suspend fun AlbumItemViewModel.appealFailedItem(item: AlbumItem) {
    // Loading is shown first; if appealApprove throws, loadState is not set back to Idle here.
    _uiState.update { it.copy(loadState = LoadState.Loading) }
    albumRepository.appealApprove(item)
    val items = _uiState
        .value
        .items
        .toMutableList()
        .apply {
            // The item must still be in the list; a missing id throws IllegalStateException.
            val idx = indexOfFirst { x -> x.id == item.id }.takeIf { idx -> idx != -1 }
                ?: error("item with id ${item.id} not found in the list")
            val updatedItem = when (item) {
                is AlbumItem.Audio -> item.copy(
                    isPass = AlbumItemReviewStatus.UnderAppeal
                )
                is AlbumItem.Image -> AlbumItem.Image(
                    id = item.id,
                    isPass = AlbumItemReviewStatus.UnderAppeal,
                    url = item.url
                )
            }
            set(idx, updatedItem)
        }
    // The list is copied and replaced rather than edited in place, so the state update sees a new
    // list.
    _uiState.update {
        it.copy(loadState = LoadState.Idle, items = items)
    }
    _event.emitSuspend(AppealSuccess)
}
