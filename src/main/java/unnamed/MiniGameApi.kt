/*
 * Retrofit endpoints for two parallel mini-game catalogues, home and voice room, each with a list
 * call and a detail call. Every call is a suspend function whose response envelope is wrapped in
 * Result.
 */
package unnamed

import com.pk.data.network.response.base.ApiDataArrayResponse as FeedResponse
import com.pk.data.network.response.base.ApiDataResponse as ApiResponse
import retrofit2.http.GET
import retrofit2.http.Path

public interface MiniGameApi {
    @GET(value = "/api/home/v1/mini_game")
    public suspend fun getHomeMiniGameList(): Result<FeedResponse<HomeMiniGame>>

    /**
     * vendor and gameId fill the {vendor} and {game_id} path segments in order, and the voice room
     * detail call below does the same.
     */
    @GET(value = "/api/home/v1/mini_game/{vendor}/{game_id}")
    public suspend fun getHomeMiniGameDetail(
        @Path("vendor") vendor: String,
        @Path("game_id") gameId: String,
    ): Result<ApiResponse<MiniGameDetail>>

    @GET(value = "/api/voice_room/v1/mini_game")
    public suspend fun getVoiceRoomMiniGameList(): Result<FeedResponse<VoiceRoomMiniGame>>

    @GET(value = "/api/voice_room/v1/mini_game/{vendor}/{game_id}")
    public suspend fun getVoiceRoomMiniGameDetail(
        @Path("vendor") vendor: String,
        @Path("game_id") gameId: String,
    ): Result<ApiResponse<MiniGameDetail>>
}
