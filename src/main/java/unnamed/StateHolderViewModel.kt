package unnamed

import androidx.lifecycle.viewModelScope
import com.pk.base.BaseViewModel
import kotlinx.coroutines.launch

class StateHolderViewModel(config: ManagerListRepository) :
    BaseViewModel<VoiceRoomManagerSetupUiState>(VoiceRoomManagerSetupUiState(emptyList())) {
    @JvmField val config: ManagerListRepository = config

    /**
     * Loading starts as soon as the view model is built, in the view model scope, so it is
     * cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            config.managers.collect { managers -> updateState { copy(managerList = managers) } }
        }
    }
}
