/*
 * Internal record of a paired battle, holding its id and gacha result.
 */
package unnamed

import com.pk.data.network.response.NetworkGachaBattleResult as GachaBattleResult

internal data class PairedBattleResult(
    override val battleId: String,
    override val gachaResult: GachaBattleResult,
    val args: String? = null,
) : GachaResponse, BattleStateEntry {
    /**
     * The string leaves out args, but equality still includes it as a constructor property.
     */
    override fun toString(): String {
        return "Paired(battleId=" + battleId + ", gachaResult=" + gachaResult + ")"
    }
}
