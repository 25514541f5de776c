package unnamed

import com.pk.data.network.request.UserIdRequest
import com.pk.data.network.response.base.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The Retrofit service UserRepository sends its follow requests through (AppComponent binding 75,
 * built from the main API Retrofit).
 */
interface NetworkClient {
    @POST("/api/user/v1/follow")
    suspend fun sendLike(@Body request: UserIdRequest): ApiResponse

    @POST("/api/user/v1/unfollow")
    suspend fun sendUnlike(@Body request: UserIdRequest): ApiResponse
}
