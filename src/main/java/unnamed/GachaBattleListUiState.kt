/*
 * Immutable state for the gacha battle list screen: loading, balance, own battle, history and
 * dialog.
 */
package unnamed

data class GachaBattleListUiState(
    val loading: Boolean,
    val myBalance: Double,
    val myGachaBattle: GachaBattleListDataModel?,
    val gachaBattleRecordUrl: String,
    val gachaBattleHistoryItemList: List<GachaBattleHistoryListItemDataModel>,
    val dialogState: DialogState,
)
