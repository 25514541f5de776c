package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The group welcome setting's view model (its fragment makes it through the assisted factory with
 * the group and the message set before): the message being edited, and the save.
 */
class GroupWelcomeSettingViewModel @AssistedInject constructor(
    @Assisted("groupId") val groupId: String,
    @Assisted("originalWelcomeMsg") originalWelcomeMsg: String,
    private val repository: ChatGroupRepository,
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("groupId") groupId: String,
            @Assisted("originalWelcomeMsg") originalWelcomeMsg: String,
        ): GroupWelcomeSettingViewModel
    }

    private val state = MutableStateFlow(GroupWelcomeSettingUiState(TextFieldState(originalWelcomeMsg), false))
    val uiState: StateFlow<GroupWelcomeSettingUiState> = state.asStateFlow()

    private val events = Channel<Unit>(Channel.BUFFERED)
    val uiEvent: Flow<Unit> = events.receiveAsFlow()

    /**
     * The save that ActionLambda2 case 6 launched (`WelcomeSettingTask`, which has no file): loading
     * while the message is sent, then an event. A failure (its error handler, Messenger2 case 11)
     * is logged, ends the loading and sends an event too (there `WelcomeMessageError` with the
     * mapped message, which has no file); the fragment closes on any event.
     */
    fun saveWelcomeMessage(groupId: String, message: String) {
        state.update { GroupWelcomeSettingUiState.withLoading(it, true) }
        viewModelScope.launch {
            runCatching { repository.updateWelcomeMessage(groupId, message) }
                .onSuccess { events.send(Unit) }
                .onFailure { error ->
                    AppLogger.error(error, "error set welcome message")
                    state.update { GroupWelcomeSettingUiState.withLoading(it, false) }
                    events.send(Unit)
                }
        }
    }
}
