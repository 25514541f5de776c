package unnamed

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig

class FeedViewModel2(
    val feedType: FeedType,
    val repository: UserRepository,
    val analytics: Analytics,
    val settings: SettingsSyncRepository,
    val spaceSource: SpaceSource,
    val mediaProcessor: MediaUploadProcessor,
) : ViewModel() {

    val stateHolder = MutableStates.wrap(FeedListUiState(emptyList(), false))
    val uiStateFlow: StateFlowHolder<FeedListUiState> = FlowUtils2.asReadOnly(stateHolder)

    val refreshChannel = ChannelFactory.create(-2, 6, null)
    val refreshEvents: EventFlow = ComposeLayoutApplier.asFlow(refreshChannel)

    val pendingState = mediaProcessor.uploadJob

    val selectionState = MutableStates.wrap(emptyList<String>())

    val filterFlow: CombinedFlow

    init {
        // Each feed type gets its own source mode (Recommend 1, Latest 2, Following 0); all three
        // page 24 items with no placeholders.
        val pageFlow = when (feedType) {
            FeedType.Recommend -> Pager(
                SuspendFactory(FeedSourceRecommend(repository, 1), null, 3),
                PagingConfig(pageSize = 24, enablePlaceholders = false, initialLoadSize = 24),
                null,
            ).flow
            FeedType.Latest -> Pager(
                SuspendFactory(FeedSourceRecommend(repository, 2), null, 3),
                PagingConfig(pageSize = 24, enablePlaceholders = false, initialLoadSize = 24),
                null,
            ).flow
            FeedType.Following -> Pager(
                SuspendFactory(FeedSourceRecommend(repository, 0), null, 3),
                PagingConfig(pageSize = 24, enablePlaceholders = false, initialLoadSize = 24),
                null,
            ).flow
        }
        // Cached in the view model scope so collectors share one paging stream and it survives
        // recollection until the view model is cleared.
        val itemsFlow = PagingFlows.cachedIn(pageFlow, ViewModelCoroutineScopes.getViewModelCoroutineScope(this))

        val mediaItemsFlow = settings.fetchPageFlow()

        // Paged items are joined with the settings page flow first, then with the current
        // selection to build the filtered list.
        val pagedWithSettings = CombinedFlow(itemsFlow, mediaItemsFlow, CombineLambda(3, 7, null), 1)
        filterFlow = CombinedFlow(pagedWithSettings, selectionState, FeedFilterCoroutine(this, null, 1), 1)

        // Task modes 0, 1, 2 and 4 run for every feed type, each under the default retry policy.
        RetryUtils.launchScoped(
            ViewModelCoroutineScopes.getViewModelCoroutineScope(this),
            RetryUtils.defaultPolicy,
            FeedTask(this, null, 0),
        )
        RetryUtils.launchScoped(
            ViewModelCoroutineScopes.getViewModelCoroutineScope(this),
            RetryUtils.defaultPolicy,
            FeedTask(this, null, 1),
        )
        RetryUtils.launchScoped(
            ViewModelCoroutineScopes.getViewModelCoroutineScope(this),
            RetryUtils.defaultPolicy,
            FeedTask(this, null, 2),
        )
        RetryUtils.launchScoped(
            ViewModelCoroutineScopes.getViewModelCoroutineScope(this),
            RetryUtils.defaultPolicy,
            FeedTask(this, null, 4),
        )
        // only the latest feed runs this extra task
        if (feedType == FeedType.Latest) {
            RetryUtils.launchScoped(
                ViewModelCoroutineScopes.getViewModelCoroutineScope(this),
                RetryUtils.defaultPolicy,
                FeedTask(this, null, 5),
            )
        }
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
