package unnamed

import androidx.lifecycle.viewModelScope
import com.pk.base.BaseViewModel

class StateHolderViewModel(config: ManagerListRepository) :
    BaseViewModel<VoiceRoomManagerSetupUiState>(VoiceRoomManagerSetupUiState(NoItems.INSTANCE)) {
    @JvmField val config: ManagerListRepository = config

    /**
     * Loading starts as soon as the view model is built, in the view model scope, so it is
     * cancelled when the view model is cleared.
     */
    init {
        CoroutineLaunchers.launch(
            viewModelScope,
            dispatcher,
            null,
            ViewModelTask(this, null, 23),
            2
        )
    }
}
