package unnamed

import com.pk.data.network.response.NetworkMilestoneData
import com.pk.data.network.response.base.ApiDataArrayResponse
import com.pk.data.network.response.base.ApiDataResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The sign-up profile step's data source (`AppComponent.dataSourceProvider`, a Retrofit service on
 * the API host, made through `wn2` for its `Result` answer): the default avatars a new user may
 * pick when none is uploaded (`PhotoViewModel`), and a user's milestones, which the same binding
 * hands to `GameConfigRepository` (ComponentProvider case 56).
 */
interface DataSource {
    @GET("/api/user/v1/default_avatar")
    suspend fun fetchAvatarConfig(): Result<ApiDataResponse<NetworkDefaultAvatars>>

    /**
     * A user's milestones (no API of the tree lists them; the path is this build's, beside the
     * decoration endpoints, whose claim call a milestone's reward goes through). No owner means the
     * signed-in user.
     */
    @GET("/api/decorate/v1/milestone")
    suspend fun getMilestones(
        @Query("owner_id") ownerId: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ApiDataArrayResponse<NetworkMilestoneData>
}
