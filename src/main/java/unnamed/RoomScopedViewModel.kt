package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RoomScopedViewModel(
    val repository: StateSaver?,
    val scopeOwner: RoomDataSource,
) : ViewModel() {

    val actionChannel = ActionHandler(viewModelScope, this, 2)

    /**
     * Starts from EmptyGiftList so the UI has a state before any data arrives.
     */
    val uiStateFlow = MutableStateFlow(GiftListState(EmptyGiftList))

    val uiState = uiStateFlow.asStateFlow()

    /**
     * Collection starts as soon as the view model exists and is cancelled with viewModelScope when
     * it is cleared.
     */
    init {
        viewModelScope.launch(d13.a, block = CoroutineOwner2(this, null, 2))
    }
}
