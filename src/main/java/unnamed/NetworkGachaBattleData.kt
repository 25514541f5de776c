/*
 * Serializable gacha battle entry for one user, holding profile fields, total gacha count, diamond
 * cost and gacha info.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkGachaBattleData internal constructor(
    val id: String,
    val userId: String,
    val nickname: String,
    val avatar: String,
    val totalGachaCount: Int,
    val diamondCost: Int,
    val gacha: GachaInfo,
)
