package unnamed

import com.pk.data.network.response.base.ApiDataArrayResponse
import com.pk.data.network.response.base.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH

/**
 * The hobbies a user can pick, and the user's own picks (`fetchHobbies` is what the hobby
 * picker's start-up job calls). No file shows the paths: the list is this build's choice, the
 * picks go with the user's profile (PATCH /api/user/v1/me, the field under `UserMe`'s wire name
 * `hobby`, the ids joined by commas).
 */
interface HobbyRepository {
    @GET("/api/user/v1/hobby")
    suspend fun fetchHobbies(): ApiDataArrayResponse<HobbyEntry>

    @FormUrlEncoded
    @PATCH("/api/user/v1/me")
    suspend fun updateHobbies(@Field("hobby") hobbyIds: String): ApiResponse
}
