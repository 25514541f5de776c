/*
 * Loads a group's muted users, join requests and first 50 members into two state flows, and loads
 * them again after each unmute, approve or reject. Every load and action runs in viewModelScope
 * under one exception handler. The handler clears the loading flag and sends an error event
 * through a buffered channel, which the screen collects as a flow; member taps go out on the same
 * channel. MessageStoreFactory builds the store by hand from component providers, with the group
 * id as the assisted argument.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.GroupMemberData
import com.pk.data.network.response.MutedUser
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import java.util.ArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The member management screen's one-off events (EventHandler2 case 14 handles them). */
sealed interface GroupMemberManageUiEvent
/** A member was tapped: their profile card opens, for the owner, with whether they are muted. */
data class GroupMemberSelected(val userId: String, val groupId: String, val isMuted: Boolean) : GroupMemberManageUiEvent
/**
 * Its message is the text that ActionScope.mapError gives for the failure.
 */
data class GroupMemberError(val message: String) : GroupMemberManageUiEvent

/**
 * The owner's member management (GroupMemberManageFragment's view model; the fragment called it
 * `ChatViewModel`, the factory `GroupMemberManageViewModel`): the muted users (forbidden list), the
 * join requests and the members, read at start; unmute, approve and reject read them again.
 */
class MessageStore @AssistedInject constructor(
    @Assisted private val roomId: String,
    private val api: ChatGroupRepository,
    private val store: ApiRepository2,
    private val prefs: GroupMemberRepository,
    private val dispatcher: ActionScope,
) : ViewModel() {

    /**
     * Until the first load finishes, the screen sees no spinner and empty lists.
     */
    private val stateFlow = MutableStateFlow(
        GroupMemberManageUiState(
            loading = false,
            muteList = emptyList(),
            applicants = emptyList()
        )
    )
    val uiState: StateFlow<GroupMemberManageUiState> = stateFlow.asStateFlow()

    /** The members, first page (the factory's paging loader over GroupMemberRepository). */
    private val memberList = MutableStateFlow<List<GroupMemberData>>(emptyList())
    val members: StateFlow<List<GroupMemberData>> = memberList.asStateFlow()

    /**
     * trySend never suspends, and events sent before the screen collects wait in the buffer;
     * receiveAsFlow hands each event to a single collector.
     */
    private val eventChannel = Channel<GroupMemberManageUiEvent>(Channel.BUFFERED)
    val event: Flow<GroupMemberManageUiEvent> = eventChannel.receiveAsFlow()

    // A failure is logged, ends the loading and shows its message.
    private val listener = CoroutineExceptionHandler { _, throwable ->
        AppLogger.error(throwable)
        // Without this reset, a failed load would leave loading true.
        stateFlow.update { it.copy(loading = false) }
        eventChannel.trySend(GroupMemberError(dispatcher.mapError(throwable)))
    }

    private val pendingMessages = ArrayList<Any>()
    private val pendingCommands = ArrayList<Any>()

    init {
        viewModelScope.launch(listener) {
            loadMembers()
        }
    }

    /**
     * The three reads run one after another; if any throws, the handler takes over and the earlier
     * lists stay shown. Members are set before the final state, so they can change while loading
     * is still true.
     */
    private suspend fun loadMembers() {
        stateFlow.update { it.copy(loading = true) }
        val muted = store.fetchResult(roomId).map { MutedUser(it.userId, it.avatar, it.nickname, it.account) }
        val applicants = prefs.getApplicants(roomId)
        memberList.value = prefs.getMembers(roomId, 50)
        stateFlow.update { GroupMemberManageUiState(false, muted, applicants) }
    }

    fun onMemberClick(userId: String) {
        // Before the first load ends the mute list is empty, so every tap reports not muted.
        val muted = stateFlow.value.muteList.any { (it as MutedUser).userId == userId }
        eventChannel.trySend(GroupMemberSelected(userId, roomId, muted))
    }

    fun unmute(user: MutedUser) = run { store.submitPair(roomId, user.userId) }

    fun reject(applyId: String, userId: String) = run { prefs.reject(applyId) }

    fun approve(applyId: String, userId: String) = run { prefs.approve(applyId) }

    /**
     * The reload follows in the same coroutine, so it runs only once the action returns; a
     * throwing action skips it. Callers get Unit at once.
     */
    private fun run(action: suspend () -> Unit) {
        viewModelScope.launch(listener) {
            action()
            loadMembers()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(groupId: String): MessageStore
    }
}

class MessageStoreFactory(private val provider: ComponentProvider) : MessageStore.Factory {
    /**
     * Each call makes a new ApiRepository2 and ActionScope; the three repositories come from
     * providers and are cast to their types.
     */
    override fun create(groupId: String) = MessageStore(
        groupId,
        provider.component.chatGroupRepositoryProvider.get() as ChatGroupRepository,
        ApiRepository2(provider.component.groupApiProvider.get() as ChatGroupApi),
        provider.component.groupMemberRepositoryProvider.get() as GroupMemberRepository,
        ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(provider.component.appContextHolder)),
    )
}
