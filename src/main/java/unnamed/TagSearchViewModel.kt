package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TagSearchViewModel(
    private val session: UserRepository,
    private val navigator: ChatRepository,
    private val preferences: MultiRoleHolder2,
    private val repository: ChatGroupRepository,
    private val logger: AppLogger,
    private val analytics: AuthStateHolder,
    private val cache: LoginNavigator2,
    private val clock: ActionScope,
) : ViewModel() {

    /**
     * The state starts idle with empty lists and the default selection until the loaders fill it.
     */
    private val state = MutableStateFlow(
        ChatGroupListState(LoadStatus.Idle, emptyList(), emptyList(), DefaultSelection, emptyList())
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

    private val handler = ErrorHandler(this)

    /**
     * LinkedHashSet keeps insertion order and drops duplicate keywords.
     */
    private val recentKeywords = LinkedHashSet<String>()

    // Paged chat groups from the repository, cached in the view model scope
    val results = cachePages(
        PagedItemsFlow(
            GroupPager(
                PagingSourceLoader(ChatGroupSourceFactory(repository, 0), null, 3),
                PageSettings(false, 20, 0, 20, 50),
                null,
            ).flow,
            this,
            1,
        ),
        viewModelScope,
    )

    // Paged suggestions rebuilt from the user flow, cached in the view model scope
    val suggestions = cachePages(
        PagedItemsFlow(
            mapLatestFlow(FlowTransform(session.userFlow(), 6), SuggestionLoader(null, this, 3)),
            this,
            2,
        ),
        viewModelScope,
    )

    /**
     * Loaders 0 to 2 are launched directly, while loader 3 goes through launchSafely; all four
     * share one dispatcher.
     */
    init {
        viewModelScope.launch(AppCoroutines.dispatcher, block = ChatGroupDataLoader(this, null, 0))
        viewModelScope.launch(AppCoroutines.dispatcher, block = ChatGroupDataLoader(this, null, 1))
        viewModelScope.launch(AppCoroutines.dispatcher, block = ChatGroupDataLoader(this, null, 2))
        AppCoroutines.launchSafely(viewModelScope, AppCoroutines.dispatcher, ChatGroupDataLoader(this, null, 3))
    }

    /**
     * Any failure from the repository search, including a null result, gives an empty list rather
     * than an exception.
     */
    suspend fun searchByKeyword(keyword: String): List<Any> =
        runCatching { repository.search(keyword) }
            .getOrNull() ?: emptyList()
}
