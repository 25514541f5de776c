package unnamed

import com.pk.data.network.response.base.ApiDataList
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.network.response.base.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The noble's trial invitations: `NobleApi`'s three trial-invitation endpoints (that interface
 * stays out: its other calls' types have no file).
 */
interface NobleTrialInvitationApi {
    /** Payload may be null even when the call succeeds. */
    @GET("/api/noble/v1/trial_invitation/info")
    suspend fun getTrialInvitationInfo(): ApiDataResponse<NetworkMyNobleTrialInvitationInfo?>

    /**
     * page and page_size are sent as query parameters exactly as given. No range check happens
     * here.
     */
    @GET("/api/noble/v1/trial_invitation/record")
    suspend fun getTrialInvitationRecord(@Query("page") page: Int, @Query("page_size") pageSize: Int): ApiDataResponse<ApiDataList<NetworkNobleTrialInvitationRecord>>

    @POST("/api/noble/v1/trial_invitation")
    suspend fun submitTrialInvitation(@Body request: TrialInvitationRequest): ApiResponse
}

/** The user invited to a noble trial. */
@kotlinx.serialization.Serializable
data class TrialInvitationRequest(@kotlinx.serialization.SerialName("user_id") val userId: String)
