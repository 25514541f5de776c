/*
 * Fetches the game task banner and turns each item that has an id into a RankedUser carrying its
 * nonce.
 */
package unnamed

class CampaignRankingFetcher(
    val api: RecommendApi
) {
    suspend fun fetchRankings(): List<RankedUser> {
        val response = api.getGameTaskBanner().getOrNull()
        // A null response or null data yields an empty list, and a missing nonce becomes an empty
        // string.
        return response?.data?.mapNotNull { item ->
            val id = item.id ?: return@mapNotNull null
            RankedUser(
                id,
                item.nonce ?: ""
            )
        } ?: emptyList()
    }
}
