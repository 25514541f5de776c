/*
 * Immutable UI state for cabin editing: loading flag, cabin detail, stage list with displayed and
 * selected indices, selection and dialog.
 */
package unnamed

data class EditCabinUiState(
    val isLoading: Boolean,
    val cabinDetail: CabinDetail?,
    val stageList: List<CabinRelationship>,
    val displayStageIndex: Int,
    val selectedStageIndex: Int,
    val selectedRelationship: CabinRelationship?,
    val selectedCardDisplayed: Boolean,
    val dialogState: EditCabinDialogState
) : UiState
