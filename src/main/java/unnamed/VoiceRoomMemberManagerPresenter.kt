package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pk.data.network.socket.response.VoiceRoomMemberData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The member manager's tabs: the room's members and its managers. */
enum class MemberManagerTab { Members, Managers }

/**
 * The room's member manager (the compiled form MemberClickHandler shows its parts): the members
 * on the session's room socket (get/voice/v3/member_list, pages from 1 by 20), the managers the
 * manager list holds (fetched at start), and making a member a manager or revoking one. A failure
 * comes as an event (which dismisses the dialog).
 */
class VoiceRoomMemberManagerPresenter(
    private val roomId: String,
    private val session: VoiceSession,
    private val managers: ManagerListRepository,
    private val errors: ActionScope,
) : ViewModel() {

    interface Factory {
        fun create(roomId: String): VoiceRoomMemberManagerPresenter
    }

    private val mutableUiState = MutableStateFlow(VoiceRoomMemberManagerUiState(emptyList<VoiceRoomMemberData>()))
    val uiState: StateFlow<VoiceRoomMemberManagerUiState> = mutableUiState.asStateFlow()

    private val events = Channel<String>(Channel.BUFFERED)
    val uiEvent: Flow<String> = events.receiveAsFlow()

    val members: Flow<PagingData<VoiceRoomMemberData>> =
        Pager(PagingConfig(PAGE_SIZE)) { NumberedPageSource(session.socketClient::getMemberList) }.flow.cachedIn(viewModelScope)

    init {
        viewModelScope.launch { managers.managers.collect { mutableUiState.value = VoiceRoomMemberManagerUiState(it) } }
        viewModelScope.launch { managers.fetchManagers(roomId) }
    }

    fun makeManager(member: VoiceRoomMemberData) = act { managers.addManager(roomId, member) }

    fun revokeManager(member: VoiceRoomMemberData) = act { managers.removeManager(roomId, member) }

    private fun act(action: suspend () -> Unit) {
        viewModelScope.launch {
            runCatching { action() }.onFailure { events.send(errors.mapError(it)) }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
