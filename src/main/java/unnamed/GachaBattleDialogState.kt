package unnamed

/** The kind that ConfirmJoinBattle and ConfirmCloseMyBattleThenJoin belong to. */
sealed interface GachaBattleDialogState
