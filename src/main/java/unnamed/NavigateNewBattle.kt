/*
 * A BattleEvent carrying the id of a battle to open.
 */
package unnamed

data class NavigateNewBattle(val battleId: String) : BattleEvent
