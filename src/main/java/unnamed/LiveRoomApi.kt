package unnamed

import com.pk.data.network.request.JoinLiveRoomRequest
import com.pk.data.network.request.SendGiftInLiveRoomRequest
import com.pk.data.network.response.JoinLiveRoomData
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.network.response.base.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The live rooms' REST calls. A join answers the room's streams (one url a resolution), its CDN
 * and the chat token of the room's socket (/live); a room that is not live answers code
 * [LIVE_FINISHED] with the server's message.
 */
interface LiveRoomApi {
    @POST("/api/live/v1/join")
    suspend fun joinLiveRoom(@Body request: JoinLiveRoomRequest): ApiDataResponse<JoinLiveRoomData>

    /** A gift to the room's streamer, paid from the sender's diamonds (a chosen path). */
    @POST("/api/live/v1/gift")
    suspend fun sendGift(@Body request: SendGiftInLiveRoomRequest): ApiResponse

    companion object {
        /** The code of a join refused because the room's live has ended (this build's choice). */
        const val LIVE_FINISHED = 600001
    }
}
