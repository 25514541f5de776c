package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pk.data.network.socket.response.NetworkInvitationUser
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The invitation repository the room's invitation reads (binding 92): the room data repository. */
typealias InvitationRepository = RoomDataRepository

/** What the invitation sheet tells its dialog. */
sealed interface InvitationEvent {
    data class Invited(val userId: String) : InvitationEvent
    data class InviteFailed(val message: String) : InvitationEvent
}

/**
 * The voice room's invitation (binding 92): the users to invite, recently contacted ones or, with
 * a keyword typed, the search's (pages from 1 by 20), and the invitation of one.
 */
class InvitationHost(
    private val repository: InvitationRepository,
    private val errors: ActionScope,
) : ViewModel() {
    val keywordField = TextFieldState()

    private val roomId = MutableStateFlow<String?>(null)

    private val events = Channel<InvitationEvent>(Channel.BUFFERED)
    val uiEvent: Flow<InvitationEvent> = events.receiveAsFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    val users: Flow<PagingData<NetworkInvitationUser>> =
        combine(roomId.filterNotNull(), snapshotFlow { keywordField.text.toString() }) { room, keyword -> room to keyword }
            .distinctUntilChanged()
            .flatMapLatest { (room, keyword) ->
                Pager(PagingConfig(PAGE_SIZE)) {
                    NumberedPageSource { page, size -> repository.inviteCandidates(room, keyword, page, size).getOrThrow().data.orEmpty() }
                }.flow
            }
            .cachedIn(viewModelScope)

    /** The room whose candidates users lists. */
    fun showRoom(roomId: String) {
        this.roomId.value = roomId
    }

    fun invite(roomId: String, userId: String) {
        viewModelScope.launch {
            runCatching { repository.saveSetting(roomId, userId) }
                .onSuccess { events.send(InvitationEvent.Invited(userId)) }
                .onFailure { events.send(InvitationEvent.InviteFailed(errors.mapError(it))) }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
