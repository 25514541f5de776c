package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pk.feature.voice_room.api.model.VoiceRoom
import kotlinx.coroutines.flow.Flow

/**
 * The rooms on air (OnAirVoiceRoomListFragment).
 */
class PagedGiftViewModel(giftRepository: VoiceRoomApi2) : ViewModel() {
    val pagedItems: Flow<PagingData<VoiceRoom>>

    init {
        // Pages of 20 items, the first load 20 too, no placeholders (the other values are
        // PagingConfig's defaults).
        val pagingSettings = PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20)
        val pager = Pager(pagingSettings, null) { OnAirRoomPagingSource(giftRepository) }
        // cachedIn shares the paged data within the view model scope, so collectors after a config
        // change reuse loaded pages.
        pagedItems = pager.flow.cachedIn(
            viewModelScope
        )
    }
}
