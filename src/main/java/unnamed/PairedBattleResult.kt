package unnamed

/**
 * A battle that found a pair, carrying its gacha result.
 */
data class PairedBattleResult(
    val battleId: String,
    override val gachaResult: GachaBattleResult
) : GachaResponse, BattleStateEntry {
    override fun toString(): String {
        return "Paired(battleId=" + battleId + ", gachaResult=" + gachaResult + ")"
    }
}
