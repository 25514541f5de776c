/*
 * Retrofit interface with two suspend calls: one posts an invite-code request body and one gets
 * invite info with no parameters. Both return the decoded response wrapped in ApiDataResponse.
 */
package unnamed

import com.pk.data.network.request.InviteCodeRequest
import com.pk.data.network.response.InviteCodeResponse
import com.pk.data.network.response.InviteInfoData
import com.pk.data.network.response.base.ApiDataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface InviteApi {
    /**
     * The path starts with a slash, so Retrofit resolves it from the base URL's host root.
     */
    @POST("/api/invite/v1/create")
    suspend fun createInvite(@Body inviteCode: InviteCodeRequest): ApiDataResponse<InviteCodeResponse>

    @GET("/api/invite/v1/info")
    suspend fun getInviteInfo(): ApiDataResponse<InviteInfoData>
}
