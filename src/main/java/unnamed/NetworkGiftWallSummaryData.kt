package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field is nullable so a missing key decodes to null; hasSameGiftCountAsOthers defaults to
 * false.
 */
@Serializable
data class NetworkGiftWallSummaryData(
    val rank: Long?,
    val giftCount: Long?,
    val rankUpThreshold: Long?,
    val hasSameGiftCountAsOthers: Boolean? = false,
    val reportingYear: Int?,
    val isYearlyRankingEnded: Boolean?,
    val percentileRanking: Float?,
    val firstSenderRankList: List<NetworkGiftWallSender>?,
    val mostSenderRankList: List<NetworkGiftWallSender>?
)
