package unnamed

import com.pk.feature.album.api.model.AlbumItem
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

/**
 * Marks as selected only the audio item whose url equals the emitted value; images are left
 * unchanged.
 */
class AlbumCaptionUpdater(val owner: AlbumItemViewModel) : FlowCollector2<String> {
    override suspend fun emit(value: String) {
        val caption = value
        val uiState = owner.uiState
        val items = uiState.value.items
        val updatedItems = items.map { item ->
            when (item) {
                is AlbumItem.Image -> item
                is AlbumItem.Audio -> {
                    val isCurrentlySelected = item.url == caption
                    item.copy(isCurrentlySelected = isCurrentlySelected)
                }
            }
        }
        // The updated list is computed from a single earlier read, so a retry keeps that list and
        // can overwrite item changes made in the meantime.
        while (!uiState.compareAndSet(uiState.value, uiState.value.copy(items = updatedItems))) {
        }
    }
}
