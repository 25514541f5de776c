package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FeedListViewModel(
    val feedType: FeedType,
    val repository: SettingsSyncRepository,
    val settings: AuthStateHolder,
    val mediaProcessor: MediaUploadProcessor,
) : ViewModel() {

    val stateHolder = MutableStateFlow(FeedListUiState(emptyList(), false))
    val uiStateFlow: StateFlow<FeedListUiState> = stateHolder.asStateFlow()

    /** Each signal asks the list on screen to load again from its first page. */
    val refreshChannel = Channel<Unit>(Channel.BUFFERED)
    val refreshEvents: Flow<Unit> = refreshChannel.receiveAsFlow()

    /** The publish task's state, for the publish indicator over the list. */
    val pendingState = mediaProcessor.taskState

    /** The posts removed since the list loaded (deleted by their author), left out of it. */
    val selectionState = MutableStateFlow(emptyList<String>())

    /** The posts unlocked since the list loaded (FeedUnlocked), by id: their media, lock flag and price. */
    val unlockedState = MutableStateFlow(emptyMap<String, FeedUnlocked>())

    val filterFlow: Flow<PagingData<FeedData>>

    init {
        // Each feed type gets its own source mode (Recommend 1, Latest 2, Following 0); all three
        // page 24 items with no placeholders.
        val config = PagingConfig(pageSize = 24, enablePlaceholders = false, initialLoadSize = 24)
        val pageFlow = when (feedType) {
            FeedType.Recommend -> Pager(config) { FeedSourceRecommend(repository, 1) }.flow
            FeedType.Latest -> Pager(config) { FeedSourceRecommend(repository, 2) }.flow
            FeedType.Following -> Pager(config) { FeedSourceRecommend(repository, 0) }.flow
        }
        // Cached in the view model scope so collectors share one paging stream and it survives
        // recollection until the view model is cleared.
        val itemsFlow = pageFlow.cachedIn(viewModelScope)

        // The paged items are joined with the removed posts to build the list shown.
        // An unlocked post shows the media, lock flag and price of its unlock.
        filterFlow = combine(itemsFlow, selectionState, unlockedState) { page, removed, unlocked ->
            page.filter { it.id !in removed }.map { feed ->
                unlocked[feed.id]?.let { feed.copy(mediaDataList = it.mediaDataList, isLocked = it.isLocked, unlockPrice = it.unlockPrice) } ?: feed
            }
        }

        // Task modes 0, 1 and 4 run for every feed type.
        viewModelScope.launch { FeedLoadCoroutine(this@FeedListViewModel, 0)(null) }
        viewModelScope.launch { FeedLoadCoroutine(this@FeedListViewModel, 1)(null) }
        viewModelScope.launch { FeedLoadCoroutine(this@FeedListViewModel, 4)(null) }
    }

    /**
     * Only the refreshing flag changes; the loop retries when another writer wins the race.
     */
    fun setRefreshing(refreshing: Boolean) {
        while (true) {
            val curr = stateHolder.value
            if (stateHolder.compareAndSet(curr, curr.copy(isRefreshing = refreshing))) return
        }
    }

}
