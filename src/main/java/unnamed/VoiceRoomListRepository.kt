package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.pk.feature.voice_room.api.model.VoiceRoom
import com.pk.playone.ui.home_voice_room_list_tab.VoiceRoomListCategory
import kotlinx.coroutines.flow.Flow

/**
 * The Voice tab's room lists (AppComponent's `voiceRoomListRepositoryProvider`, which the category
 * view models' creation callback reads): one pager per category over the popular-room list.
 */
class VoiceRoomListRepository(private val api: VoiceRoomApi2) {
    fun rooms(category: VoiceRoomListCategory): Flow<PagingData<VoiceRoom>> =
        Pager(PagingConfig(pageSize = 20)) { CategoryRoomPagingSource(category, api) }.flow
}
