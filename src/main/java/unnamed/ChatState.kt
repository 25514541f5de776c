package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The greetings settings' view model (binding 42; GreetingsSettingsFragment gets it). It loads the
 * greeting messages at start (MultiStepSuspendLambda 19's body): the switch can be used only when
 * there are messages, and shows on only when greetings are enabled and there are messages. The
 * screen's actions live in lambdas still out of the build.
 */
class ChatState(
    val repository: GreetingsRepository,
    val errorHandler: ActionScope,
) : ViewModel() {

    val state = MutableStateFlow(GreetingsSettingsUiState(false, false, false, emptyList()))
    val uiState = state.asStateFlow()

    val events = Channel<Any>(Channel.BUFFERED)
    val uiEvent = events.receiveAsFlow()

    init {
        viewModelScope.launch(ChatStateErrorHandler(this)) { loadGreetings() }
    }

    private suspend fun loadGreetings() {
        // The loading flag is raised before the fetch so the screen shows progress while it runs.
        do {
            val current = state.value
        } while (!state.compareAndSet(current, current.copy(isLoading = true)))
        val result = repository.fetchItems()
        do {
            val current = state.value
            val items = result.items
            // With no items both flags are false, whatever result.enabled says.
            val copy = GreetingsSettingsUiState(false, result.enabled && items.isNotEmpty(), items.isNotEmpty(), items)
        } while (!state.compareAndSet(current, copy))
    }
}
