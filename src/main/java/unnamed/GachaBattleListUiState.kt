package unnamed

/**
 * Balance is a Double, so amounts may carry fractions.
 */
data class GachaBattleListUiState(
    val loading: Boolean,
    val myBalance: Double,
    val myGachaBattle: GachaBattle2?,
    val gachaBattleRecordUrl: String,
    val gachaBattleHistoryItemList: List<GachaBattleListHistoryItemUiState>,
    val dialogState: GachaBattleDialogState,
)
