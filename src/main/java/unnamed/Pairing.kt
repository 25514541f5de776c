/*
 * Only battleId and myGachaBattle are required; the opponent's battle and both players default to
 * null.
 */
package unnamed

data class Pairing(
    override val battleId: String,
    val myGachaBattle: MyGachaBattleMemoryDataModel,
    val opponentGachaBattle: MyGachaBattleMemoryDataModel? = null,
    val player: BattleMatchUserDataModel? = null,
    val opponent: BattleMatchUserDataModel? = null,
) : GachaResponse
