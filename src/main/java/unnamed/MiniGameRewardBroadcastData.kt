/*
 * Serializable reward broadcast: user avatar, nickname and id, game name, id and vendor, and a
 * Double amount.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MiniGameRewardBroadcastData(
    val avatar: String,
    val nickname: String,
    val gameName: String,
    val gameId: String,
    val userId: String,
    val amount: Double,
    val gameVendor: String
) {

    companion object;
}
