package unnamed

/**
 * Rank endpoints; each call suspends until the response arrives.
 */
interface RankApi {
    @HttpGet("/api/rank/v1/popularDay")
    suspend fun getPopularDay(): FeedResponse<PopularDayData>
}
