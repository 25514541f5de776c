package unnamed

import com.pk.data.network.response.GachaBattlePrize
import com.pk.data.network.response.NetworkGachaBattleResult
import com.pk.data.serialize.GachaType

/** One player's side of a battle result; count and gacha type are the battle's own. */
data class GachaBattleSide(
    val userId: String,
    val nickname: String,
    val avatar: String,
    val totalGachaCount: Int,
    val gachaType: GachaType,
)

/**
 * Splits a battle result into the two players. The network result holds the players only as its
 * `result` list; the first entry is taken as this user's side and the second as the opponent's.
 */
internal class GachaBattleSides(battle: NetworkGachaBattleResult) {
    val myInfo: GachaBattleSide? = battle.result.getOrNull(0)?.let { side(battle, it.userId, it.nickname, it.avatar) }
    val opponentInfo: GachaBattleSide? = battle.result.getOrNull(1)?.let { side(battle, it.userId, it.nickname, it.avatar) }
    val myPrizes: List<GachaBattlePrize> = battle.result.getOrNull(0)?.prizeList.orEmpty()
    val opponentPrizes: List<GachaBattlePrize> = battle.result.getOrNull(1)?.prizeList.orEmpty()

    private fun side(battle: NetworkGachaBattleResult, userId: String, nickname: String, avatar: String) =
        GachaBattleSide(userId, nickname, avatar, battle.totalGachaCount, battle.gachaInfo.gachaType)
}
