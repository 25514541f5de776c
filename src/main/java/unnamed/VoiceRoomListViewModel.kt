package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pk.feature.voice_room.api.model.VoiceRoom
import com.pk.playone.ui.home_voice_room_list_tab.VoiceRoomListCategory
import kotlinx.coroutines.flow.Flow

/**
 * One Voice-tab category's rooms (`VoiceRoomListTabKt.CategoryRoomList` names it
 * `VoiceRoomListCategoryViewModel`; its creation callback builds this class, keyed by the
 * category), paged and kept while the view model lives.
 */
class VoiceRoomListViewModel(
    val category: VoiceRoomListCategory,
    repository: VoiceRoomListRepository,
) : ViewModel() {

    interface Factory {
        fun create(category: VoiceRoomListCategory): VoiceRoomListViewModel
    }

    val rooms: Flow<PagingData<VoiceRoom>> = repository.rooms(category).cachedIn(viewModelScope)
}
