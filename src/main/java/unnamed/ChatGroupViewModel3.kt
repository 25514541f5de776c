/*
 * Builds a chat group screen's view model from one group's data. It holds a loaded flow tied to
 * the view model's scope, a state holder seeded with the group's online count and exposed
 * read-only, and an event channel exposed as a flow. At construction it starts a launch on the IO
 * dispatcher.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.pk.data.network.response.ChatGroupData
import androidx.lifecycle.viewModelScope

class ChatGroupViewModel3(val chatGroup: ChatGroupData,
                          val repository: ChatGroupRepository,
                          val context: PhoneBindingPresenter,
                          val navigator: PhoneBindingNavigator)
    : ViewModel() {

    val groupFlow = run {
        val groupId = chatGroup.groupId
        val ownerId = chatGroup.ownerId
        val scheduler = navigator.scheduler
        val loader = RepositoryCall(groupId, ownerId, navigator, 23)
        FlowSharing.stateIn(
            LoadingTask(SuspendFlow(loader, null, 3), scheduler, null).flow,
            this.viewModelScope
        )
    }

    /**
     * The first state carries chatGroup.onlineCount, so the screen has a count before any load
     * finishes.
     */
    val stateHolder = MutableStates.create(ChatGroupState(chatGroup.onlineCount))

    val state = FlowExtensions.asReadOnly(stateHolder)

    val eventChannel = EventChannels.create(-2, 6, null)
    val events = FlowAdapters.asEventFlow(eventChannel)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the launched
     * block is created after groupFlow, stateHolder and the event channel exist.
     */
    init {
        val scope = this.viewModelScope
        val loader = ChatGroupLaunchLambda(this, null, 1)
        AppDispatchers.launchOn(scope, AppDispatchers.io, loader)
    }
}
