/*
 * Immutable state snapshot for the gacha battle setup screen, covering loading, selection, counts
 * and dialog.
 */
package unnamed

data class GachaBattleSetupUiState(
    val loading: Boolean,
    val gachaOptions: List<Any>,
    val selectedGachaId: String,
    val gachaCount: Int,
    val maxGachaCount: Int,
    val participantCount: Int,
    val diamondBalance: Double,
    val dialogState: DialogState
)
