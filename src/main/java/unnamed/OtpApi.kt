package unnamed

import com.pk.data.network.request.RefreshTokenRequest as RefreshRequest
import com.pk.data.network.response.AuthData
import com.pk.data.network.response.base.ApiDataResponse as ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The sign-in API that RefreshTokenWorker calls; unlike SignInApi's refresh, this one suspends.
 */
interface OtpApi {
    @POST("/api/sign_in/v1/refresh_token")
    suspend fun refresh(@Body request: RefreshRequest): ApiResponse<AuthData>
}
