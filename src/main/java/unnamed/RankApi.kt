/*
 * Declares one suspending GET for the popular-day ranking, returning its data array response.
 */
package unnamed

import com.pk.data.network.response.base.ApiDataArrayResponse as FeedResponse
import retrofit2.http.GET

interface RankApi {
    @GET("/api/rank/v1/popularDay")
    suspend fun getPopularDay(): FeedResponse<PopularDayData>
}
