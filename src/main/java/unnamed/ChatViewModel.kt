package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

/**
 * Account deletion state starts with both values null and both flags false.
 */
class ChatViewModel(
    private val repository: UserRepository,
    private val settings: AuthStateHolder,
    private val analytics: ActionScope
) : ViewModel() {

    private val uiStateFlow = MutableStates.of(AccountDeletionUiState(null, null, false, false))
    val uiState: StateFlow2<AccountDeletionUiState> = FlowUtils2.asStateFlow(uiStateFlow)

    private val listener: ErrorHandler = ErrorHandler(this)

    init {
        // Startup work runs on the IO dispatcher inside viewModelScope, so it is cancelled when
        // the view model is cleared.
        CoroutineLauncher.launch(viewModelScope, CoroutineDispatchers.io, null, ChatViewModelStartup(this, null, 0), 2)
    }
}
