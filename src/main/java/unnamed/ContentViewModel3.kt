/*
 * Turns each ContentAction into either a coroutine in viewModelScope that calls
 * getCabinStageNicknamePortrait or getResponse with the constructor index, or a synchronous copy
 * of the EditCabinUiState held in state. Every launch carries events as a context element, and
 * init starts the first portrait load as soon as the object is built.
 */
package unnamed

import com.pk.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ContentViewModel3(
    val index: Int,
    val repository: CabinRepository,
    actionScope: ActionScope
) : BaseViewModel<EditCabinUiState>(
    initialState = EditCabinUiState()
) {

    /**
     * Built once from this view model and actionScope, then passed into every launch below as a
     * coroutine context element.
     */
    private val events = ErrorHandler2(this, actionScope)

    init {
        viewModelScope.launch(events) { getCabinStageNicknamePortrait(index) }
    }

    override fun dispatch(action: ContentAction) {
        when (action) {
            is ContentAction.Refresh -> viewModelScope.launch(events) { getCabinStageNicknamePortrait(index) }
            is ContentAction.LoadMore -> viewModelScope.launch(events) { getResponse(index) }
            is ContentAction.SelectStage -> state.update { it.copy(selectedIndex = action.index) }
            is ContentAction.SelectDefaultRelationship -> state.update {
                // Opens the dialog on the current relationship, falling back to the first
                // Relationship entry while none is set.
                it.copy(dialog = RelationshipDialog(it.relationship ?: Relationship.entries.first()))
            }
            is ContentAction.ToggleCardDisplayed -> state.update { it.copy(dialog = CardDisplayDialog(it.isShow)) }
            is ContentAction.DismissDialog -> state.update { it.copy(dialog = HiddenDialog) }
            is ContentAction.SelectRelationship -> state.update { it.copy(relationship = action.relationship) }
            is ContentAction.SetCardDisplayed -> state.update { it.copy(isShow = action.displayed) }
            is ContentAction.Save -> viewModelScope.launch(events) { getResponse(index) }
            else -> Unreachable.fail()
        }
    }
}
