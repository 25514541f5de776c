package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pk.feature.voice_room.api.model.VoiceRoom
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * The rooms on air, page by page (`/api/voice_room/v1/on_air_list`). Pages start at 1.
 */
class OnAirRoomPagingSource(private val source: VoiceRoomApi2) : PagingSource<Int, VoiceRoom>() {

    // Only the first page waits a little before it is returned.
    private fun delayFor(page: Int): Duration =
        if (page == 1) 300L.milliseconds else Duration.ZERO

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VoiceRoom> {
        val page = params.key ?: 1
        return try {
            @Suppress("UNCHECKED_CAST")
            val rooms = RetryUtils.runWithOptionalTimeout(delayFor(page)) {
                fetchRooms(page, params.loadSize)
            } as List<VoiceRoom>
            // Unlike the other kinds, paging here stops only on an empty page. A short
            // last page therefore still costs one more request, and that request returns
            // nothing.
            LoadResult.Page(
                data = rooms,
                prevKey = null,
                nextKey = if (rooms.isNotEmpty()) page + 1 else null,
            )
        } catch (e: Exception) {
            AppLogger.warn(e)
            LoadResult.Error(e)
        }
    }

    /**
     * This method always returns null, so no refresh key is offered and a refresh starts again
     * from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, VoiceRoom>): Int? = null

    /**
     * This function has no try block of its own. A failed request throws to the caller, and in
     * load that exception is caught. Entries whose conversion returns null are left out.
     */
    suspend fun fetchRooms(page: Int, pageSize: Int): List<VoiceRoom> {
        val response = source.getOnAirRooms(page, pageSize)
        return response.data.mapNotNull { it.toVoiceRoom() }
    }
}

/**
 * A room from the API as the lists show it: a room without an id is dropped, other missing values
 * are empty, zero or false, and members without an avatar are left out.
 */
fun NetworkVoiceRoomData.toVoiceRoom(): VoiceRoom? {
    val id = roomId ?: return null
    return VoiceRoom(
        roomId = id,
        memberCount = memberCount ?: 0,
        seatCount = seatCount ?: 0,
        ownerAvatar = ownerAvatar.orEmpty(),
        ownerNickname = ownerNickname.orEmpty(),
        roomName = roomName.orEmpty(),
        roomCover = roomCover.orEmpty(),
        roomTag = roomTag.orEmpty(),
        hotPoint = hotPoint ?: 0,
        isRecommended = isRecommended ?: false,
        members = members.orEmpty().mapNotNull { member ->
            member?.avatarUrl?.let { com.pk.feature.voice_room.api.model.VoiceRoomMember(it) }
        },
        customBgUrl = customBgUrl,
        isPrivateRoom = isPrivateRoom ?: false,
        nobleFrameUrl = nobleFrameUrl,
        isNobleHotPointRecommend = isNobleHotPointRecommend ?: false,
    )
}
