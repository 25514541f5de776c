package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.CreateAutomaticMsgRequest
import com.pk.data.network.request.SwitchRequest
import com.pk.data.network.response.base.ApiResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The greetings settings' view model (binding 42; GreetingsSettingsFragment gets it). It loads the
 * greeting messages at start (MultiStepSuspendLambda 19's body): the switch can be used only when
 * there are messages, and shows on only when greetings are enabled and there are messages. The
 * switch is saved at once; a message is added or edited in the edit form (the screen's host opens it
 * on [GreetingsEditEvent]) and deleted from the list; after each change the list is loaded again.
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

    fun onSwitchCheckChanged(isOn: Boolean) = change { repository.api.switchAutomaticMessage(SwitchRequest(isOn)) }

    fun onClickAddButton(containerId: Int) {
        events.trySend(GreetingsEditEvent(containerId, null))
    }

    /** A tap on the message at [position] edits it. */
    fun onItemPositionChange(position: Int, containerId: Int) {
        state.value.greetingsMessageList.getOrNull(position)?.let { events.trySend(GreetingsEditEvent(containerId, it)) }
    }

    fun onClickDeleteGreetingMsg(item: GreetingsMessageItem) = change { repository.api.deleteAutomaticMessage(item.id) }

    /** Adds [content] as a new message, or replaces [item]'s. */
    fun saveGreeting(item: GreetingsMessageItem?, content: String) = change {
        if (item == null) {
            repository.api.postAutomaticMessage(CreateAutomaticMsgRequest(content))
        } else {
            repository.api.updateAutomaticMessage(UpdateGreetingMsgRequest(item.id, content))
        }
    }

    /** Sends one change, then loads the list again; a refusal is told as the server's message. */
    private fun change(request: suspend () -> ApiResponse) {
        viewModelScope.launch(ChatStateErrorHandler(this)) {
            val response = request()
            if (!response.isSuccess()) events.send(ServerResponseError4(response.message))
            loadGreetings()
        }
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

/** Opens the edit form for a new greeting ([item] null) or for [item], in [containerId]. */
data class GreetingsEditEvent(val containerId: Int, val item: GreetingsMessageItem?)
