/*
 * Holds chat group menu state, exposed as a read-only flow, and one-off profile events, exposed as
 * a flow, and starts a background task on the IO dispatcher as soon as it is constructed.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.pk.data.network.response.ChatGroupData

class ChatGroupViewModel(
    val chatGroup: ChatGroupData,
    val isEditable: Boolean,
    private val repository: ChatGroupRepository,
    private val scope: UserRepository,
    private val navigator: ChatNavigator
) : ViewModel() {

    /**
     * The state starts with the given group and an empty list.
     */
    private val state =
        MutableStates.wrap(GroupMenuViewState(chatGroup = chatGroup, listOf()))
    val uiState = FlowUtils.asStateFlow(state)
    private val events = ChannelFactory.create<ChatProfileEvent>(0)
    val eventFlow = BlockingRunner.receiveAsFlow(events)

    init {
        AppCoroutines.startProcess(
            ScopeProvider.getViewModelCoroutineScope(this),
            AppCoroutines.IO,
            ViewModelTaskLambda(this, null, 9)
        )
    }
}
