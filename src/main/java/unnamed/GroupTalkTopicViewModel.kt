package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The group talk topic's view model (its fragment calls it GroupTalkTopicViewModel, the name it
 * now has; built through the creation callback with the group, null while a group is being
 * created, and the topic set before). Its topic source and action scope are not read by anything
 * that builds: the save goes through the group repository.
 */
class GroupTalkTopicViewModel @AssistedInject constructor(
    @Assisted("groupId") groupId: String?,
    @Assisted("talkTopic") talkTopic: String,
    val repository: ChatGroupRepository,
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(@Assisted("groupId") groupId: String?, @Assisted("talkTopic") talkTopic: String): GroupTalkTopicViewModel
    }

    /**
     * The topic being edited starts from the one set before; the loading flag is off.
     */
    val state = MutableStateFlow(GroupTalkTopicUiState(
        talkTopicState = TextFieldState(talkTopic),
        isLoading = false
        ))

    val uiState: StateFlow<GroupTalkTopicUiState> = state.asStateFlow()
    /**
     * A buffered channel lets events be sent before anything collects them; receiveAsFlow hands
     * each event to one collector only. An event tells that the topic was saved.
     */
    val channel = Channel<Unit>(Channel.BUFFERED)
    val uiEvent = channel.receiveAsFlow()

    /**
     * The edit-mode save (ActionRunner case 25 launched it as `ViewModelTask` 29, which has no
     * file): loading while the group's topic is sent, then the event. A failure (its error handler,
     * Messenger2 case 10) is logged and ends the loading; its event there (`WelcomeFailedEvent`
     * with the mapped message) has no file.
     */
    fun saveTalkTopic(groupId: String, topic: String) {
        state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            runCatching { repository.updateTalkTopic(groupId, topic) }
                .onSuccess { channel.send(Unit) }
                .onFailure { error ->
                    AppLogger.warn(error)
                    state.update { it.copy(isLoading = false) }
                }
        }
    }
}
