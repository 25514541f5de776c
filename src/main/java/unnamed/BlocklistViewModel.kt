package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.pk.data.network.response.CouponTarget
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The block list's view model (binding 15; the case named it ScreenViewModel, a name other classes
 * hold): the blocked users a page at a time, a search among them, and unblocking.
 */
class BlocklistViewModel(
    val repository: MultiRoleHolder2
): ViewModel() {

    val mutableState = MutableStateFlow(BlocklistUiState(false))
    val state = mutableState.asStateFlow()

    /**
     * Buffered so sends don't suspend while no collector is active.
     */
    val eventChannel = Channel<Any>(Channel.BUFFERED)

    val uiEvent = eventChannel.receiveAsFlow()

    val search = UserSearch(viewModelScope) { keyword -> pages(keyword) }

    /**
     * The users unblocked here: the cached pages hide them without loading again.
     */
    val emptyState = MutableStateFlow<Set<String>>(emptySet())

    val blockedUsers: Flow<PagingData<CouponTarget>> = run {
        val pagedFlow = pages("").cachedIn(viewModelScope)
        combine(pagedFlow, emptyState) { data, removed -> data.filter { it.userId !in removed } }
    }

    val searchResults: Flow<PagingData<CouponTarget>> =
        combine(search.output, emptyState) { data, removed -> data.filter { it.userId !in removed } }

    private fun pages(keyword: String) = Pager(repository.config) { repository.blockedUsers(keyword) }.flow

    /** Unblocks the user; a refusal or a failed request is told as a message, and the user stays. */
    fun unblockUser(userId: String) {
        viewModelScope.launch {
            mutableState.update { BlocklistUiState(true) }
            val message = try {
                val response = repository.unblockUser(userId)
                if (response.isSuccess()) null else response.message
            } catch (e: Exception) {
                AppLogger.error(e, "unblock failed")
                e.message ?: "unblock failed"
            }
            if (message == null) emptyState.update { it + userId } else eventChannel.send(message)
            mutableState.update { BlocklistUiState(false) }
        }
    }
}
