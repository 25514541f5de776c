package unnamed

import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so an absent rank list or absent own rank deserializes to null.
 */
@Serializable
data class NetworkGiftWallRankSummaryData(
    val rankList: List<NetworkGiftWallRankSenderData>?,
    val myRank: NetworkGiftWallRankSenderData?
)
