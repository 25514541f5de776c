package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pk.feature.voice_room.api.model.VoiceRoom
import com.pk.playone.ui.home_voice_room_list_tab.RoomListPageLoadLambda
import com.pk.playone.ui.home_voice_room_list_tab.VoiceRoomListCategory
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * The rooms of one Voice-tab category, page by page (`/api/voice_room/v2/popular_list`, pages from
 * 1).
 * [RoomListPageLoadLambda] turns the category into the topic asked for.
 */
class CategoryRoomPagingSource(
    val category: VoiceRoomListCategory,
    private val api: VoiceRoomApi2,
) : PagingSource<Int, VoiceRoom>() {

    /** No refresh key is kept, so every refresh starts again from page 1. */
    override fun getRefreshKey(state: PagingState<Int, VoiceRoom>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VoiceRoom> {
        return try {
            val page = params.key ?: 1
            // Only the first page waits at least 300 ms; later pages return as soon as the call does.
            val minimum = if (page == 1) 300.milliseconds else Duration.ZERO
            @Suppress("UNCHECKED_CAST")
            val result = RetryUtils.runWithOptionalTimeout(minimum) { RoomListPageLoadLambda(page, params, this) } as List<VoiceRoom>
            // The next key depends on an empty page, not a short one, so this list asks for one more
            // page after a short one. A failed request comes back from loadPage as an empty list, so
            // a failure ends paging here instead of showing an error.
            LoadResult.Page(result, null, if (result.isNotEmpty()) page + 1 else null)
        } catch (e: Exception) {
            AppLogger.warn(e)
            LoadResult.Error(e)
        }
    }

    /** A failed response is treated like an empty one, and rooms that do not convert are dropped. */
    suspend fun loadPage(page: Int, pageSize: Int, topic: String): List<VoiceRoom> {
        val response = api.getPopularRooms(topic, page, pageSize).onFailure { AppLogger.warn(it) }.getOrNull()
        return response?.data?.mapNotNull { it.toVoiceRoom() } ?: emptyList()
    }
}
