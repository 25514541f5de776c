/*
 * Serializable gift wall ranking: the rank list under key rank and the viewer's own entry under
 * viewer, both nullable.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkGiftWallRankSummaryData(
    @SerialName("rank") val rankList: List<NetworkGiftWallRankSenderData>?,
    @SerialName("viewer") val myRank: NetworkGiftWallRankSenderData?
)
