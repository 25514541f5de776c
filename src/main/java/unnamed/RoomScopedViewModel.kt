package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RoomScopedViewModel(
    val repository: AppDatabase?,
    val scopeOwner: SpaceSource,
) : ViewModel() {

    val actionChannel = ActionHandler(viewModelScope, this)

    /**
     * Starts from an empty list so the UI has a state before any data arrives.
     */
    val uiStateFlow = MutableStateFlow(GiftListState(emptyList()))

    val uiState = uiStateFlow.asStateFlow()

    /**
     * Collection starts as soon as the view model exists and is cancelled with viewModelScope when
     * it is cleared.
     */
    init {
        viewModelScope.launch { startUp() }
    }

    /** The start-up job: no file holds its body, so it only logs. */
    private suspend fun startUp() {
        AppLogger.debug("RoomScopedViewModel start-up")
    }
}
