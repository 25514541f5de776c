package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class StateViewModel3(groupId : String?, val repository: ChatGroupRepository,
                      val topicSource : TopicDataSource,
                      val actionScope: ActionScope
    ) : ViewModel(){

    /**
     * The initial state carries the groupId, which may be null, inside a NicknameHolder, with the
     * error dialog hidden.
     */
    val state = MutableStateFlow(GroupTalkTopicUiState(
        usernameState = NicknameHolder(groupId),
        errorDialog = false
        ))

    val stateFlow: StateFlow<GroupTalkTopicUiState> = state.asStateFlow()
    /**
     * A buffered channel lets events be sent before anything collects them; receiveAsFlow hands
     * each event to one collector only.
     */
    val channel = Channel<GroupUiEvent?>(Channel.BUFFERED)
    val events = channel.receiveAsFlow()

    val collector = Messenger2(this)


}
