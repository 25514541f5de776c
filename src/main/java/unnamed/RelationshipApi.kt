package unnamed

import com.pk.data.network.response.RelationshipData
import com.pk.data.network.response.base.ApiDataResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The signed-in user's relationship lists (no file in the tree; written from the relationship page
 * source's calls: followees and followers under `data.users`, visitors under `data.visitors`). The
 * paths are this build's choice: no file names them.
 */
interface RelationshipApi {
    @GET("/api/user/v1/followee/list")
    suspend fun getFollowees(@Query("page") page: Int, @Query("page_size") pageSize: Int): ApiDataResponse<RelationshipUsers>

    @GET("/api/user/v1/follower/list")
    suspend fun getFollowers(@Query("page") page: Int, @Query("page_size") pageSize: Int): ApiDataResponse<RelationshipUsers>

    @GET("/api/user/v1/visitor/list")
    suspend fun getVisitors(@Query("page") page: Int, @Query("page_size") pageSize: Int): ApiDataResponse<RelationshipVisitors>
}

@Serializable
data class RelationshipUsers(@SerialName("users") val users: List<RelationshipData>)

@Serializable
data class RelationshipVisitors(@SerialName("visitors") val visitors: List<RelationshipData>)
