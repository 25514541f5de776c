package unnamed

import kotlinx.serialization.Serializable

/**
 * All fields are nullable, so a payload may omit any of them.
 */
@Serializable
data class NetworkCampaignRanking(
    val userId: String?,
    val nickname: String?,
    val diamond: Int?,
    val diamondGapToPrevious: Int?
)
