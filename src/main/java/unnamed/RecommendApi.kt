/*
 * Retrofit interface for recommendation endpoints. Each suspend method maps to one GET or POST
 * path, and its arguments are sent as query parameters or as a request body. Paging methods take
 * page and page_size as plain integers. Some methods wrap the parsed response in Result, while
 * others return it bare, so callers must handle failures in both forms.
 */
package unnamed

import com.pk.data.network.request.RecommendGameTaskActionRequest
import com.pk.data.network.response.ExclusiveRecommendedPlayer
import com.pk.data.network.response.RecommendData
import com.pk.data.network.response.RecommendNewPlayerData
import com.pk.data.network.response.SimpleExclusiveRecommendedPlayer
import com.pk.data.network.response.SkilledUsersData
import com.pk.data.network.response.base.ApiDataArrayResponse
import com.pk.data.network.response.base.ApiDataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RecommendApi {
    /**
     * Takes no parameters and returns a list of new players.
     */
    @GET("/api/recommend/v2/newbee")
    suspend fun getNewbee(): ApiDataArrayResponse<RecommendNewPlayerData>

    @GET("/api/recommend/v1/voice_room")
    suspend fun getVoiceRooms(): Result<ApiDataResponse<NetworkVoiceRoomRecommendationState>>

    /**
     * Sends only page_size, with no page parameter, unlike the detail call below.
     */
    @GET("/api/recommend/v1/noble")
    suspend fun getNobles(
        @Query("page_size") size: Int
    ): ApiDataArrayResponse<SimpleExclusiveRecommendedPlayer>

    @GET("/api/recommend/v1/noble/detail")
    suspend fun getNobleDetail(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): ApiDataArrayResponse<ExclusiveRecommendedPlayer>

    /**
     * The gender argument is sent under the query name sex.
     */
    @GET("/api/recommend/v1/hot")
    suspend fun getHotUsers(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("sex") gender: Int
    ): ApiDataResponse<RecommendData>

    /**
     * Uses the v1.1 path and, like the hot list, sends gender as sex.
     */
    @GET("/api/recommend/v1.1/trial")
    suspend fun getTrials(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("sex") gender: Int
    ): ApiDataResponse<SkilledUsersData>

    /**
     * Type is sent next to the paging values; the same result shape as the banner call is
     * returned.
     */
    @GET("/api/recommend/v1/game/tasks")
    suspend fun getGameTasks(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Result<ApiDataArrayResponse<NetworkRecommendGameTask>>

    /**
     * 获取游戏任务横幅
     */
    @GET("/api/recommend/v1/game/tasks/banner")
    suspend fun getGameTaskBanner(): Result<ApiDataArrayResponse<NetworkRecommendGameTask>>

    /**
     * 提交游戏任务操作
     */
    @POST("/api/recommend/v1/game/tasks/action")
    suspend fun postGameTaskAction(
        @Body request: RecommendGameTaskActionRequest
    ): Result<ApiDataResponse<NetworkRecommendGameTaskAction>>

    /**
     * Version goes out as a string query value next to the paging values.
     */
    @GET("/api/recommend/v1/companion")
    suspend fun getCompanions(
        @Query("version") version: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Result<ApiDataResponse<NetworkPagedMatchUser>>
}
