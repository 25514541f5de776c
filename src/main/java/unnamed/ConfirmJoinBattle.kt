/*
 * Gacha battle dialog state holding the battle id, diamond cost and treasure box threshold to
 * confirm.
 */
package unnamed

data class ConfirmJoinBattle(
    val battleId: String,
    val diamondCost: Int,
    val treasureBoxThreshold: Int
) : GachaBattleDialogState
