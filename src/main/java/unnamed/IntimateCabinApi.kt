/*
 * Retrofit endpoints for cabin lists, settings, single cabins, invites, rebuilding, editing and
 * dissolving. Reads, rebuild and dissolve calls wrap their typed response in Result. Invite and
 * edit calls return a bare API response.
 */
package unnamed

import kotlin.Result
import com.pk.data.network.request.ReplyCabinInviteRequest as InviteRequest
import com.pk.data.network.response.base.ApiDataResponse as ApiResponse
import com.pk.data.network.response.base.ApiResponse as ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IntimateCabinApi {
    @GET("/api/intimate_cabin/v1/list")
    suspend fun getCabinList(): Result<ApiResponse<CabinListResponse>>

    @GET("/api/intimate_cabin/v1/setting")
    suspend fun getSetting(): Result<ApiResponse<CabinSetting>>

    /**
     * Shares its path with updateCabin; only the HTTP method differs.
     */
    @GET("/api/intimate_cabin/v1/{cabin_id}")
    suspend fun getCabin(@Path("cabin_id") cabinId: Int): Result<ApiResponse<CabinStatus>>

    /**
     * Creating an invite uses PUT, while replying posts to the invite's own id.
     */
    @PUT("/api/intimate_cabin/v1/invite")
    suspend fun createInvite(@Body request: CabinInviteRequest): ApiResult

    @POST("/api/intimate_cabin/v1/invite/{invite_id}")
    suspend fun replyToInvite(
        @Path("invite_id") inviteId: Int,
        @Body request: InviteRequest,
    ): ApiResult

    /**
     * Returns the rebuilt cabin summary rather than a cabin status.
     */
    @POST("/api/intimate_cabin/v1/{cabin_id}/rebuild")
    suspend fun rebuildCabin(
        @Path("cabin_id") cabinId: Int,
        @Body request: CabinRebuildRequest,
    ): Result<ApiResponse<NetworkCabinSummary>>

    @POST("/api/intimate_cabin/v1/{cabin_id}")
    suspend fun updateCabin(
        @Path("cabin_id") cabinId: Int,
        @Body request: EditCabinRequest,
    ): ApiResult

    /**
     * Dissolving and cancelling a dissolve both return the resulting cabin status.
     */
    @POST("/api/intimate_cabin/v1/{cabin_id}/dissolve")
    suspend fun dissolveCabin(@Path("cabin_id") cabinId: Int): Result<ApiResponse<CabinStatus>>

    @POST("/api/intimate_cabin/v1/{cabin_id}/dissolve/cancel")
    suspend fun cancelDissolve(@Path("cabin_id") cabinId: Int): Result<ApiResponse<CabinStatus>>
}
