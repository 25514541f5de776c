/*
 * Serializable response holding optional campaign ranking information.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class NetworkCampaignRankingResponse(
    val campaignRankingInfo: CampaignRankingInfo?,
)
