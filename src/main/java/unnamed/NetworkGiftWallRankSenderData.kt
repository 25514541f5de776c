/*
 * Serializable sender entry of a gift-wall ranking, with every field nullable.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key count is read into giftCount.
 */
@Serializable
data class NetworkGiftWallRankSenderData(
    @SerialName("user_id") val userId: String?,
    val nickname: String?,
    val avatar: String?,
    @SerialName("count") val giftCount: Long?,
    val rank: Long?,
)
