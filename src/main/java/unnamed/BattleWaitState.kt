/*
 * A waiting battle state that carries a battleId, printed as Wait(battleId=...).
 */
package unnamed

internal data class BattleWaitState(val battleId: String) : BattleState {
    override fun toString(): String = "Wait(battleId=$battleId)"
}
