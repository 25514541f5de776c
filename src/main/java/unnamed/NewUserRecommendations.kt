package unnamed

import com.pk.data.network.response.RecommendNewPlayerData

/**
 * The new users that /api/recommend/v1/new_user recommends.
 */
typealias NewUserRecommendations = List<RecommendNewPlayerData>
