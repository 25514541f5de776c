/*
 * Declares the Retrofit endpoints for decorations, medals and one voice room reward. Every call is
 * a suspend function, so it must run inside a coroutine, and Retrofit builds the request path,
 * query parameters and JSON body from the annotations. The actions apply, take off, claim and read
 * share one request body type and return a bare ApiResponse. Lists come back as
 * ApiDataArrayResponse, and single results, such as a purchase's expiry data or the mapping list,
 * come back as ApiDataResponse.
 */
package unnamed

import com.pk.data.network.response.DecorationData
import com.pk.data.network.request.MyDecorationActionRequest
import com.pk.data.network.request.PurchaseDecorationRequest
import com.pk.data.network.response.DecorationCategorySummaryData
import com.pk.data.network.response.DecorationExpiredDateData
import com.pk.data.network.response.DecorationResMappingData
import com.pk.data.network.response.MyDecorationCategorySummaryData
import com.pk.data.network.response.MyDecorationData
import com.pk.data.network.response.base.ApiDataArrayResponse
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.network.response.base.ApiResponse
import com.pk.data.repository.badge.BadgeSummaryData
import com.pk.data.repository.badge.BadgeWallData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Internal, so only this module can see or call these endpoints. Every path starts with a slash,
 * so Retrofit resolves it against the host of the base URL and drops any path the base URL
 * carries. getMedalList takes a nullable year, and Retrofit leaves out a query parameter whose
 * value is null, so passing null sends no year filter at all. Summaries and the medal wall use v2
 * routes, while the item lists and actions use v1.
 */
internal interface DecorationApi {

    // Wear a decoration
    @PUT("/api/decorate/v1/apply")
    suspend fun applyDecoration(@Body request: MyDecorationActionRequest): ApiResponse

    // Remove a decoration
    @PUT("/api/decorate/v1/takeoff")
    suspend fun takeoffDecoration(@Body request: MyDecorationActionRequest): ApiResponse

    // Claim a decoration
    @POST("/api/decorate/v1/claim")
    suspend fun claimDecoration(@Body request: MyDecorationActionRequest): ApiResponse

    // My decoration summary
    @GET("/api/decorate/v2/mine/summary")
    suspend fun getMineSummary(): ApiDataArrayResponse<MyDecorationCategorySummaryData>

    // Decoration center summary
    @GET("/api/decorate/v2/center/summary")
    suspend fun getCenterSummary(): ApiDataArrayResponse<DecorationCategorySummaryData>

    // Medal wall
    @GET("/api/decorate/v2/medal/wall")
    suspend fun getMedalWall(
        @Query("owner_id") userId: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): ApiDataArrayResponse<BadgeSummaryData>

    // Buy decoration
    @POST("/api/decorate/v1/buy")
    suspend fun buyDecoration(@Body request: PurchaseDecorationRequest): ApiDataResponse<DecorationExpiredDateData>

    // Read decoration
    @PUT("/api/decorate/v1/read")
    suspend fun readDecoration(@Body request: MyDecorationActionRequest): ApiResponse

    // Decoration mapping list
    @GET("/api/decorate/v1/mapping")
    suspend fun getMappingList(
        @Query("type") category: Int,
        @Query("page_size") pageSize: Int
    ): ApiDataResponse<DecorationResMappingData>

    // Decoration center list: paginated items
    @GET("/api/decorate/v1/center")
    suspend fun getDecorationCenter(
        @Query("type") category: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): ApiDataArrayResponse<DecorationData>

    // Hot decorations
    @GET("/api/decorate/v1/hot")
    suspend fun getHotDecorations(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): ApiDataArrayResponse<DecorationData>

    // Medal list of a user
    @GET("/api/decorate/v1/medal/list")
    suspend fun getMedalList(
        @Query("owner_id") userId: String,
        @Query("year") year: Int?,
        @Query("filter_type") filterType: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): ApiDataArrayResponse<BadgeWallData>

    // Apply the first voice room entry reward
    @POST("/api/voice_room/v1/voice_room_first_entry_reward/apply")
    suspend fun applyFirstEntryReward(@Body request: FirstJoinVoiceRoomRequest): ApiResponse

    // Decoration inventory (my decorations)
    @GET("/api/decorate/v1/mine")
    suspend fun getMineDecorations(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): ApiDataArrayResponse<MyDecorationData>
}
