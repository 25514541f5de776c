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
        while (true) {
            val current = uiState.value
            val items = current.items
            val updatedItems = items.map { item ->
                when (item) {
                    is AlbumItem.Image -> item
                    is AlbumItem.Audio -> {
                        val isCurrentlySelected = item.url == caption
                        item.copy(isCurrentlySelected = isCurrentlySelected)
                    }
                }
            }
            // The updated list is recomputed from the state read on each attempt, so a retry
            // keeps item changes made in the meantime.
            if (uiState.compareAndSet(current, current.copy(items = updatedItems))) break
        }
    }
}
