/*
 * Serializable hourly ranking state for a voice room. shouldShowBanner is nullable and falls back
 * to false when the field is missing.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class HourlyRankingData(
    val isHourlyRankingVisible: Boolean,
    val isHourlyRankingEnabled: Boolean,
    val rank: Int,
    val voiceRoomDiamondAmount: Long,
    val diamondDiffBetweenNearestRank: Long,
    val shouldShowBanner: Boolean? = false,
) {
    companion object
}
