package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Binding 25's view model. ComponentProvider builds it with no arguments and then runs its
 * initialisers (inlined there): a state flow on a fresh UserSettingsUiState and a buffered event
 * channel read as a flow. No screen in the tree opens it.
 */
class UserSettingsViewModel : ViewModel() {
    private val mutableState = MutableStateFlow(UserSettingsUiState())
    val state = mutableState.asStateFlow()
    private val events = Channel<Any>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()
}

/** UserSettingsViewModel's state; nothing shows a field of it. */
class UserSettingsUiState
