package unnamed

import com.pk.data.network.response.NetworkMilestoneData
import com.pk.data.network.response.base.ApiDataArrayResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * A user's milestones (no API of the tree lists them; the path is this build's, beside the
 * decoration endpoints, whose claim call a milestone's reward goes through). No owner means the
 * signed-in user.
 */
interface MilestoneApi {
    @GET("/api/decorate/v1/milestone")
    suspend fun getMilestones(
        @Query("owner_id") ownerId: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ApiDataArrayResponse<NetworkMilestoneData>
}
