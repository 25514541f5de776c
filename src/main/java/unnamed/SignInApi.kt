package unnamed

import com.pk.data.network.request.RefreshTokenRequest as RefreshRequest
import com.pk.data.network.response.AuthData
import com.pk.data.network.response.base.ApiDataResponse as ApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Refresh returns a Call that can run outside coroutines; the temporary token call must
 * suspend.
 */
interface SignInApi {
    @POST("/api/sign_in/v1/refresh_token")
    fun refreshToken(@Body params: RefreshRequest): Call<ApiResponse<AuthData>>

    @POST("/api/sign_in/v1/generate_temporary_token")
    suspend fun generateTemporaryToken(): ApiResponse<TemporaryToken>
}
