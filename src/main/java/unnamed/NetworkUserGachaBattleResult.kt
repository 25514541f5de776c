/*
 * Serializable record of one user's gacha battle outcome: identity, total diamond prize, and each
 * prize received.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkUserGachaBattleResult(
    val userId: String,
    val nickname: String,
    val avatar: String,
    val totalPrizeDiamondAmount: Double,
    val prizeList: List<NetworkGachaBattleReceivePrizeInfo>,
)
