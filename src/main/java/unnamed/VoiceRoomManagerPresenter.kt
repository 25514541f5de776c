/*
 * Backs a room's manager search. What is typed into a TextFieldState feeds uiState.query through
 * the collector set up in init, and each distinct non-empty query starts a paged search of the
 * room's invite list. Choosing a result adds that user as a manager through ManagerListRepository,
 * and the outcome goes out as a one-time event. The query goes back to empty only through
 * clearKeyword.
 */
package unnamed

import com.pk.data.network.socket.response.NetworkInvitationUser

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pk.data.network.socket.response.VoiceRoomMemberData
import com.pk.feature.voice_room.ui.manager_setup.search.VoiceRoomManagerSearchUiEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The manager search's state: the text being typed and the query last searched. */
data class VoiceRoomManagerSearchUiState(
    val queryField: TextFieldState = TextFieldState(),
    val query: String = "",
)

/**
 * Searches users for a room's manager search (the room's invite search,
 * /api/voice_room/v1/invite_list/search, pages from 1) and makes one a manager.
 */
class VoiceRoomManagerPresenter(
    private val roomId: String,
    private val api: VoiceRoomApi2,
    private val managers: ManagerListRepository,
) : ViewModel() {

    /**
     * Builds one presenter per roomId; every search and manager addition then goes to that room.
     */
    interface Factory {
        fun create(roomId: String): VoiceRoomManagerPresenter
    }

    private val mutableUiState = MutableStateFlow(VoiceRoomManagerSearchUiState())
    val uiState: StateFlow<VoiceRoomManagerSearchUiState> = mutableUiState.asStateFlow()

    /**
     * Buffered, so an event sent while the screen is not collecting is held until it is.
     * receiveAsFlow hands each event to a single collector.
     */
    private val events = Channel<VoiceRoomManagerSearchUiEvent>(Channel.BUFFERED)
    val uiEvent: Flow<VoiceRoomManagerSearchUiEvent> = events.receiveAsFlow()

    /** No query, no results. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val searchResults: Flow<PagingData<NetworkInvitationUser>> = uiState.map { it.query }
        .distinctUntilChanged()
        .flatMapLatest { query ->
            if (query.isEmpty()) flowOf(PagingData.empty())
            else Pager(PagingConfig(PAGE_SIZE)) {
                // Receives the page number and size for each load and asks the API for that page
                // of the room's matches; null data becomes an empty page.
                NumberedPageSource { page, size -> api.searchInviteList(roomId, query, page, size).getOrThrow().data.orEmpty() }
            }.flow
        }
        .cachedIn(viewModelScope)

    init {
        // The query follows what is typed; an empty field keeps the last query.
        viewModelScope.launch {
            // snapshotFlow reads the field's text again after each snapshot change and emits only
            // when it differs. The empty text left by clearing is ignored here, which is why
            // clearKeyword resets the query itself.
            snapshotFlow { uiState.value.queryField.text.toString() }.collect { text ->
                if (text.isNotEmpty()) mutableUiState.update { it.copy(query = text) }
            }
        }
    }

    fun clearKeyword() {
        // Clears the field first, then resets the query; the collector in init skips the resulting
        // empty text, so the query stays empty and the results go back to PagingData.empty.
        uiState.value.queryField.clearText()
        mutableUiState.update { it.copy(query = "") }
    }

    fun onAddManagerClick(user: NetworkInvitationUser) {
        // A user without an id is skipped quietly: no request is made and no event is sent.
        val userId = user.userId ?: return
        viewModelScope.launch {
            // Sends ManagerAdded on success; any failure sends ErrorMessage with the exception's
            // message, or an empty string if it has none.
            runCatching {
                managers.addManager(
                    roomId,
                    VoiceRoomMemberData(
                        avatar = user.avatar.orEmpty(), nickname = user.nickname.orEmpty(), userId = userId,
                        username = user.username, backgroundImage = null, isInvisible = null,
                    ),
                )
            }.onSuccess { events.send(VoiceRoomManagerSearchUiEvent.ManagerAdded) }
                .onFailure { events.send(VoiceRoomManagerSearchUiEvent.ErrorMessage(it.message.orEmpty())) }
        }
    }

    private companion object {
        /**
         * The page size each search pager is configured with; NumberedPageSource receives it as
         * the size for each load.
         */
        const val PAGE_SIZE = 20
    }
}
