package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TagSearchViewModel(
    private val session: UserRepository,
    private val navigator: ChatRepository,
    private val preferences: MultiRoleHolder2,
    private val repository: ChatGroupRepository,
    private val logger: ProfileRepository,
    private val analytics: AuthStateHolder,
    private val cache: AnalyticsClient,
    private val clock: ActionScope,
) : ViewModel() {

    /**
     * The state starts idle with empty lists and the default selection until the loaders fill it.
     */
    private val state = MutableStateFlow(
        ChatGroupListState(LoadState2.Idle, emptyList(), emptyList(), DefaultSelection, emptyList())
    )
    val uiState: StateFlow<ChatGroupListState> = state.asStateFlow()

    /**
     * Buffered so that events sent before a collector attaches are held rather than suspending the
     * sender.
     */
    private val events = Channel<PageEvent2>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to one collector only, so two collectors split the events
     * between them.
     */
    val eventFlow = events.receiveAsFlow()

    private val handler = ChatGroupListErrorHandler(this)

    /**
     * LinkedHashSet keeps insertion order and drops duplicate keywords.
     */
    private val recentKeywords = LinkedHashSet<String>()

    // Paged chat groups from the repository (its group list, 20 a page without placeholders, as the
    // pager here was set), cached in the view model scope. The per-item step the pages went through
    // (PagedItemsFlow 1) has no body in any file.
    val results = repository.createGroupListPagingFlow().cachedIn(viewModelScope)

    // The suggestions were rebuilt from the user flow by a loader (SuggestionLoader 3) and a page
    // step (PagedItemsFlow 2) that have no body in any file: an empty page, cached like the results.
    val suggestions = flowOf(PagingData.empty<Any>()).cachedIn(viewModelScope)

    /**
     * Loaders 0 to 2 are launched directly, while loader 3 goes through launchSafely (read as a
     * launch with the error handler).
     */
    init {
        viewModelScope.launch { loadData(0) }
        viewModelScope.launch { loadData(1) }
        viewModelScope.launch { loadData(2) }
        viewModelScope.launch(handler) { loadData(3) }
    }

    /**
     * The four start-up loaders (ChatGroupDataLoader 0 to 3) have no body in any file: each only
     * logs. (ChatGroupSyncCoroutine, left out, holds the steps that fill the groups and the tabs.)
     */
    private suspend fun loadData(loader: Int) {
        AppLogger.debug("chat group list: loader $loader")
    }

    /**
     * No file holds the repository's search call; any failure gave an empty list, and so does its
     * absence.
     */
    suspend fun searchByKeyword(keyword: String): List<Any> {
        AppLogger.debug("chat group search: $keyword")
        return emptyList()
    }
}
