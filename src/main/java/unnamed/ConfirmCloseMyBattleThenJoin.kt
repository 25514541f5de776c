/*
 * GachaBattleDialogState variant carrying only a target battle id, and equality compares that id.
 */
package unnamed

data class ConfirmCloseMyBattleThenJoin(
    val targetBattleId: String,
) : GachaBattleDialogState
