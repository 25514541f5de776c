/*
 * Exposes a read-only config UI state. It starts with an empty official account and is filled
 * once, when the view model is created, from the config repository.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class StateViewModel(configRepo: ConfigRepository) : ViewModel() {
    @JvmField
    val _state = MutableStateFlow(ConfigUiState(""))
    @JvmField
    val state = _state.asStateFlow()

    init {
        // Any failure while loading is passed to the handler and logged, so it does not go further
        // up through viewModelScope.
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> AppLogger.error(e, "Failed to load the official account.") }) { loadOfficialAccount(configRepo) }
    }

    private suspend fun loadOfficialAccount(configRepo: ConfigRepository) {
        // A null official account returns early and leaves the state as it was.
        val officialAccount = configRepo.getConfig().officialAccount ?: return
        _state.update { it.copy(officialAccount = officialAccount) }
    }
}
