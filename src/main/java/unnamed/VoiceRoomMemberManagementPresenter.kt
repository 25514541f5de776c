package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pk.data.network.socket.response.VoiceRoomMemberData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The member management's tabs: the users blocked from the room and those banned from its chat. */
enum class ItemList { Blocked, ChatBanned }

data class VoiceRoomMemberManagementUiState(val isLoadingShown: Boolean = false)

/** A failed unblock or unban, with its message. */
data class VoiceRoomMemberManagementFailure(val message: String)

/**
 * The room's member management, over the room socket of the voice session: the blocked users
 * (get/voice/v2/block_list) and the chat-banned users (get/voice/v2/ban_chat_list), pages from 1 by
 * 20, and lifting either; each list loads again after a change.
 */
class VoiceRoomMemberManagementPresenter(
    private val session: VoiceSession,
    private val errors: ActionScope,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(VoiceRoomMemberManagementUiState())
    val uiState: StateFlow<VoiceRoomMemberManagementUiState> = mutableUiState.asStateFlow()

    private val events = Channel<VoiceRoomMemberManagementFailure>(Channel.BUFFERED)
    val uiEvent: Flow<VoiceRoomMemberManagementFailure> = events.receiveAsFlow()

    private val changes = MutableStateFlow(0)

    val reports: Flow<PagingData<VoiceRoomMemberData>> = pages { page, size -> session.socketClient.getBlockList(page, size) }
    val closing: Flow<PagingData<VoiceRoomMemberData>> = pages { page, size -> session.socketClient.getBanChatList(page, size) }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun pages(load: suspend (Int, Int) -> List<VoiceRoomMemberData>) = changes
        .flatMapLatest { Pager(PagingConfig(PAGE_SIZE)) { NumberedPageSource(load) }.flow }
        .cachedIn(viewModelScope)

    fun unblock(member: VoiceRoomMemberData) = change { session.socketClient.unbanUser(member.userId) }

    fun unbanChat(member: VoiceRoomMemberData) = change { session.socketClient.unbanChat(member.userId) }

    private fun change(action: suspend () -> Unit) {
        viewModelScope.launch {
            mutableUiState.update { it.copy(isLoadingShown = true) }
            runCatching { action() }
                .onSuccess { changes.update { it + 1 } }
                .onFailure { events.send(VoiceRoomMemberManagementFailure(errors.mapError(it))) }
            mutableUiState.update { it.copy(isLoadingShown = false) }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
