/*
 * Declares Retrofit endpoints for noble membership: info, privilege quota, switching, trial
 * invitations, voice-room hot recommendations and companion discounts. Every call suspends; reads
 * use GET, and changes POST a request object as the body. Most wrap ApiResult in Result, while the
 * two submit calls return ErrorBody directly.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NobleApi {

    @GET("/api/noble/v2/info")
    suspend fun getNobleInfo(): Result<ApiResult<NetworkNoblePageInfo>>

    @GET("/api/noble/v1/privilege_quota")
    suspend fun getPrivilegeQuota(): Result<ApiResult<NobleePrivilegeQuota>>

    @POST("/api/noble/v1/switch")
    suspend fun switchNoble(@Body nobleSettingsRequest: NobleSettingsRequest): Result<ApiResult<NobleSwitchInfo>>

    /**
     * page and page_size go out as query parameters, and the payload wraps a list of records.
     */
    @GET("/api/noble/v1/trial_invitation/record")
    suspend fun getTrialInvitationRecord(@Query("page") page: Int, @Query("page_size") pageSize: Int): Result<ApiResult<ApiDataList<NetworkNobleTrialInvitationRecord>>>

    @POST("/api/noble/v1/trial_invitation")
    suspend fun submitTrialInvitation(@Body request: TrialInvitationRequest): ErrorBody

    @POST("/api/noble/v1/voice_room_hot_recommend")
    suspend fun submitVoiceRoomHotRecommend(@Body nobleVoiceRoomHotPointRequest: NobleVoiceRoomHotPointRequest): ErrorBody

    /**
     * playerId is sent under the query name companion_id.
     */
    @GET("/api/noble/v1/companion_discount")
    suspend fun getCompanionDiscount(@Query("companion_id") playerId: String): Result<ApiResult<CompanionDiscount>>

    /**
     * The payload type here is nullable, unlike getNobleInfo's.
     */
    @GET("/api/noble/v1/switch/info")
    suspend fun getNobleSwitchInfo(): Result<ApiResult<NobleSwitchInfo?>>

    @GET("/api/noble/v1/trial_invitation/info")
    suspend fun getTrialInvitationInfo(): Result<ApiResult<TrialInvitationInfo?>>
}
