/*
 * Serializable response for a created gacha battle; the treasure box prize list may be null.
 */
package unnamed

import com.pk.data.serialize.GachaType

@Serializable2
data class NetworkCreateGachaBattleResponse(
  val battleId: String,
  val userId: String,
  val nickname: String,
  val avatar: String,
  val totalGachaCount: Int,
  val treasureBoxPrizeList: List<TreasureBoxPrize>?,
  val gachaType: GachaType,
)
