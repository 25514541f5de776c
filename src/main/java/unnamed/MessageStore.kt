package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.ArrayList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MessageStore(
    private val roomId: String,
    private val api: ChatGroupRepository,
    private val store: ApiRepository,
    private val prefs: BundleWrapper,
    private val dispatcher: ActionScope,
) : ViewModel() {

    private val stateFlow = MutableStateFlow(
        GroupMemberManageUiState(
            isLoading = false,
            members = emptyList(),
            requesting = emptyList()
        )
    )
    val uiState: StateFlow<GroupMemberManageUiState> = stateFlow.asStateFlow()

    /**
     * A buffered channel lets events be sent without a collector; receiveAsFlow hands each event
     * to only one collector.
     */
    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    val event: Flow<Any> = eventChannel.receiveAsFlow()

    private val listener = Messenger2(this)

    private val pendingMessages = ArrayList<Any>()
    private val pendingCommands = ArrayList<Any>()

    init {
        // The listener is installed in the coroutine context, so failures in loadMembers reach it.
        viewModelScope.launch(listener) {
            loadMembers()
        }
    }
}
