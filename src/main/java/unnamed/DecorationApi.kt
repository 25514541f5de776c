package unnamed

import com.pk.data.network.response.DecorationData
import com.pk.data.network.response.MyDecorationData
import unnamed.Body
import retrofit2.http.GET
import retrofit2.http.Query

interface DecorationApi {

    // Wear a decoration
    @h9b("/api/decorate/v1/apply")
    suspend fun applyDecoration(@Body request: DecorationIdRequest): ApiResult

    // Remove a decoration
    @h9b("/api/decorate/v1/takeoff")
    suspend fun takeoffDecoration(@Body request: DecorationIdRequest): ApiResult

    // Claim a decoration
    @g9b("/api/decorate/v1/claim")
    suspend fun claimDecoration(@Body request: DecorationIdRequest): ApiResult

    // My decoration summary
    @GET("/api/decorate/v2/mine/summary")
    suspend fun getMineSummary(): FeedResponse<RawStatus>

    // Decoration center summary
    @GET("/api/decorate/v2/center/summary")
    suspend fun getCenterSummary(): FeedResponse<CenterSummaryData>

    // Medal wall
    @GET("/api/decorate/v2/medal/wall")
    suspend fun getMedalWall(
        @Query("owner_id") userId: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): FeedResponse<NetworkBadgeSummaryData>

    // Buy decoration
    @g9b("/api/decorate/v1/buy")
    suspend fun buyDecoration(@Body request: PurchaseDecorationRequest): ApiResponse<PurchaseResult>

    // Read decoration
    @h9b("/api/decorate/v1/read")
    suspend fun readDecoration(@Body request: DecorationIdRequest): ApiResult

    // Decoration mapping list
    @GET("/api/decorate/v1/mapping")
    suspend fun getMappingList(
        @Query("type") category: Int,
        @Query("page_size") pageSize: Int
    ): ApiResponse<DecorationMappingData>

    // Decoration center list: paginated items
    @GET("/api/decorate/v1/center")
    suspend fun getDecorationCenter(
        @Query("type") category: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): FeedResponse<DecorationData>

    // Hot decorations
    @GET("/api/decorate/v1/hot")
    suspend fun getHotDecorations(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): FeedResponse<DecorationData>

    // Medal list of a user
    @GET("/api/decorate/v1/medal/list")
    suspend fun getMedalList(
        @Query("owner_id") userId: String,
        @Query("year") year: Int?,
        @Query("filter_type") filterType: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): FeedResponse<NetworkBadgeWallData>

    // Apply the first voice room entry reward
    @g9b("/api/voice_room/v1/voice_room_first_entry_reward/apply")
    suspend fun applyFirstEntryReward(@Body request: FirstJoinVoiceRoomRequest): ApiResult

    // Decoration inventory (my decorations)
    @GET("/api/decorate/v1/mine")
    suspend fun getMineDecorations(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): FeedResponse<MyDecorationData>
}
