/*
 * Holds the feed tab UI state in a public MutableStateFlow and exposes uiFlow as its read-only
 * view. On creation it launches one coroutine in viewModelScope with FeedErrorHandler attached.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FeedTabViewModel(val repository: ApiService) : ViewModel() {
    /**
     * Public and mutable; uiFlow reads this same state.
     */
    val uiState = MutableStateFlow(FeedUiState())
    val uiFlow = uiState.asStateFlow()

    init {
        // Failures in this coroutine go to FeedErrorHandler for this view model.
        viewModelScope.launch(FeedErrorHandler(this)) {
            uiState.update { it.copy() }
        }
    }
}
