package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so a response missing any of them still decodes.
 */
@Serializable
internal data class NetworkGiftWallRankSenderData(
    val userId: String?,
    val nickname: String?,
    val avatar: String?,
    val giftCount: Long?,
    val rank: Long?,
)
