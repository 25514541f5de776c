package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pk.data.network.response.ChatGroupData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** [banners]: the world chat group pinned over the list (none when there is none or it fails to load). */
data class GlobalChatGroupListUiState(val banners: List<ChatGroupData>)

/**
 * The global chat group list's view model (binding 41; ComponentProvider passes the session store,
 * the group repository, the config and the user repository, of which the list reads only the
 * groups): every group, paged as `banners` (the name the fragment reads), and the world chat
 * group in [state]; [refresh] loads the world group again.
 */
class GlobalChatGroupListViewModel(
    private val session: MultiRoleHolder2,
    private val repository: ChatGroupRepository,
    private val configRepository: ConfigRepository,
    private val userRepository: UserRepository,
) : ViewModel() {
    val banners: Flow<PagingData<ChatGroupData>> = repository.createGroupListPagingFlow().cachedIn(viewModelScope)

    private val mutableState = MutableStateFlow(GlobalChatGroupListUiState(emptyList()))
    val state: StateFlow<GlobalChatGroupListUiState> = mutableState.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            val world = runCatching { repository.getFirstWorldChatGroup() }
                .onFailure { AppLogger.warn(it, "load the world chat group") }
                .getOrNull()
            mutableState.update { it.copy(banners = listOfNotNull(world)) }
        }
    }
}
