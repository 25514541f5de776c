/*
 * Retrofit interface with one suspend GET that returns the realtime event rank data wrapped in a
 * Result.
 */
package unnamed

import com.pk.data.network.response.RankData
import com.pk.data.network.response.base.ApiDataResponse
import retrofit2.http.GET

interface RealtimeRankApi {
    @GET("/api/event/v1/realtime_rank")
    suspend fun fetchRealtimeRank(): Result<ApiDataResponse<RankData>>
}
