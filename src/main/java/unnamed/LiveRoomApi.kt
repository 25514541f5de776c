package unnamed

import com.pk.data.network.request.FinishLiveRoomLuckyDrawEventRequest
import com.pk.data.network.request.JoinLiveRoomRequest
import com.pk.data.network.request.LiveRoomSettingUpdateRequest
import com.pk.data.network.request.SendGiftInLiveRoomRequest
import com.pk.data.network.request.UserIdRequest
import com.pk.data.network.response.LiveRoomBlockedMember
import com.pk.data.network.response.LiveRoomLuckyDrawInfoData
import com.pk.data.network.response.LiveRoomLuckyDrawRecordData
import com.pk.data.network.response.JoinLiveRoomData
import com.pk.data.network.response.LiveRoomMetaData
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.network.response.base.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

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

    /** The room's lucky draw, running or the last one finished; null when it has none (the draw's paths are chosen). */
    @GET("/api/live/v1/lottery")
    suspend fun getLuckyDraw(@Query("live_id") liveId: String): ApiDataResponse<LiveRoomLuckyDrawInfoData?>

    /** Ends the room's running draw at once (its streamer only); the winners are drawn from its participants. */
    @POST("/api/live/v1/lottery/finish")
    suspend fun finishLuckyDraw(@Body request: FinishLiveRoomLuckyDrawEventRequest): ApiResponse

    /** The room's last finished draw with its winners. */
    @GET("/api/live/v1/lottery/record")
    suspend fun getLuckyDrawRecord(@Query("live_id") liveId: String): ApiDataResponse<LiveRoomLuckyDrawRecordData>

    /** The room's title, topic, notice and cover, set by its streamer (a chosen path). */
    @POST("/api/live/v1/setting")
    suspend fun updateSetting(@Query("live_id") liveId: String, @Body request: LiveRoomSettingUpdateRequest): ApiResponse

    /** The users the room has banned: [type] "room" (kept out) or "chat" (muted) (chosen paths). */
    @GET("/api/live/v1/banned_users")
    suspend fun getBannedUsers(@Query("live_id") liveId: String, @Query("type") type: String): ApiDataResponse<List<LiveRoomBlockedMember>>

    /** Lifts a user's ban of [type] in the room (its streamer only). */
    @POST("/api/live/v1/unban_user")
    suspend fun unbanUser(@Query("live_id") liveId: String, @Query("type") type: String, @Body request: UserIdRequest): ApiResponse

    /**
     * The signed-in streamer's own room, as LiveRoomMetaData holds it (its push
     * url, key, state, type, chat token, background and cover; a chosen path, none names it).
     */
    @GET("/api/live/v1/meta")
    suspend fun getStreamerRoom(): ApiDataResponse<LiveRoomMetaData>

    companion object {
        /** The code of a join refused because the room's live has ended (this build's choice). */
        const val LIVE_FINISHED = 600001

        /** The code of a gift refused for a short balance (the code the tree's other payments read). */
        const val BALANCE_NOT_ENOUGH = 200001
    }
}
