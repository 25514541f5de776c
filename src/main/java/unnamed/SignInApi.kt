package unnamed

import com.pk.data.network.request.RefreshTokenRequest
import com.pk.data.network.response.AuthData
import com.pk.data.network.response.NetworkTemporaryToken
import com.pk.data.network.response.base.ApiDataResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Refresh returns a Call that can run outside coroutines; the temporary token call must
 * suspend.
 */
interface SignInApi {
    @POST("/api/sign_in/v1/refresh_token")
    fun refreshToken(@Body params: RefreshTokenRequest): Call<ApiDataResponse<AuthData>>

    @POST("/api/sign_in/v1/generate_temporary_token")
    suspend fun generateTemporaryToken(): ApiDataResponse<NetworkTemporaryToken>
}
