package unnamed

import com.pk.data.network.response.base.ApiDataArrayResponse as FeedResponse
import com.pk.data.network.response.base.ApiDataResponse as ApiResponse
import retrofit2.http.GET as HttpGet
import retrofit2.http.Path as PathParam

/**
 * Home and voice room each have their own list and detail endpoints; the detail path takes vendor
 * and game id.
 */
public interface MiniGameApi {
    @HttpGet(value = "/api/home/v1/mini_game")
    public suspend fun getHomeMiniGameList(): Result<FeedResponse<HomeMiniGame>>

    @HttpGet(value = "/api/home/v1/mini_game/{vendor}/{game_id}")
    public suspend fun getHomeMiniGameDetail(
        @PathParam("vendor") vendor: String,
        @PathParam("game_id") gameId: String,
    ): Result<ApiResponse<MiniGameDetail>>

    @HttpGet(value = "/api/voice_room/v1/mini_game")
    public suspend fun getVoiceRoomMiniGameList(): Result<FeedResponse<VoiceRoomMiniGame>>

    /**
     * Same path shape as the home detail endpoint, but under the voice room prefix.
     */
    @HttpGet(value = "/api/voice_room/v1/mini_game/{vendor}/{game_id}")
    public suspend fun getVoiceRoomMiniGameDetail(
        @PathParam("vendor") vendor: String,
        @PathParam("game_id") gameId: String,
    ): Result<ApiResponse<MiniGameDetail>>
}
