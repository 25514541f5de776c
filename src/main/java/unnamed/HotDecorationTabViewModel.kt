package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.map
import com.pk.data.network.response.DecorationData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

public class HotDecorationTabViewModel(
    private val repository: MultiRoleHolder2,
    private val api: ListWrapper,
    private val scope: ContentLoader,
    scopedSource: Navigator,
    actionScope: ActionScope,
) : ViewModel() {
    /**
     * Starts with no hot decoration selected and no banners until loading fills it.
     */
    private val stateFlow = MutableStateFlow<HotDecorationTabUiState>(
        HotDecorationTabUiState(
            selectedHotDecoration = null,
            banners = emptyList(),
        ),
    )

    private val sharedState = stateFlow.asStateFlow()

    /**
     * Events carry a message to the screen, consumed once through receiveAsFlow rather than
     * replayed to new collectors.
     */
    internal val eventChannel = Channel<ServerResponse>(Channel.BUFFERED)
    private val eventFlow: Flow<ServerResponse> = eventChannel.receiveAsFlow()

    /**
     * Both maps start empty, so the merged state carries no per-item flags or strings until
     * something is written.
     */
    private val uiState = MutableStateFlow(emptyMap<Any, Boolean>())

    private val eventState = MutableStateFlow(emptyMap<Any?, String>())

    private val actionHandler = HotDecorationTabErrorHandler(this, actionScope)

    public val combinedState: Flow<PagingData<DecorationData>>

    init {
        // Shared item flow, merged first with the ui map state and then with the event map state.
        val itemSource = api.itemSource
        val repositoryCall = ::hotDecorationSource
        // Sharing in the view model scope lets both merge stages read one upstream flow, so the
        // repository source is not collected once per merge.
        val sharedItems = Pager(itemSource, null, repositoryCall).flow.cachedIn(viewModelScope)
        val firstMerger = ::withOwned
        val withUiState = combine(sharedItems, uiState, firstMerger)
        val secondMerger = ::withInUse
        // The event map is merged onto the result of the first merge, so combinedState depends on
        // all three sources.
        combinedState = combine(withUiState, eventState, secondMerger)

        // Three independent jobs: the initial load and two ScopedSourceTask variants selected by
        // their last argument, all cancelled with the view model scope.
        val viewModelScope = this.viewModelScope
        val loadTask: suspend CoroutineScope.() -> Unit = { loadBanners() }
        val context = RetryUtils.defaultContext
        RetryUtils.launchScoped(viewModelScope, context, loadTask)
        RetryUtils.launchScoped(
            viewModelScope,
            context,
            { observeScopedSource(scopedSource, 0) },
        )
        RetryUtils.launchScoped(
            viewModelScope,
            context,
            { observeScopedSource(scopedSource, 1) },
        )
    }

    /**
     * The hot decorations' paging source (RepositoryCall 15 over the case's config wrapper). The
     * pages come from DecorationApi.getHotDecorations (SuspendingTaskLambda2 3), which case 47
     * hands in no holder of, so every page is empty and the load is logged.
     */
    private fun hotDecorationSource(): PagingSource<Int, DecorationData> = NumberedPageSource { page, size ->
        AppLogger.debug("hot decorations page=$page size=$size: no source")
        emptyList()
    }

    /** Owned flags written per decoration id (CacheUpdateAction 1) override the page's. */
    private fun withOwned(items: PagingData<DecorationData>, owned: Map<Any, Boolean>): PagingData<DecorationData> =
        items.map { item -> owned[item.id]?.let { item.copy(alreadyOwned = it) } ?: item }

    /**
     * The decoration in use per category (CacheUpdateAction 0): once a category has an entry,
     * only the item with that id is in use in it.
     */
    private fun withInUse(items: PagingData<DecorationData>, inUse: Map<Any?, String>): PagingData<DecorationData> =
        items.map { item ->
            if (inUse.containsKey(item.decorationCategory)) item.copy(isInUse = inUse[item.decorationCategory] == item.id) else item
        }

    /**
     * Start-up job (MultiStepSuspendLambda 24): it collects the game-home banners from a content
     * repository that MultiRoleHolder2 does not hold (no observeContent), so it only logs.
     */
    private suspend fun loadBanners() {
        AppLogger.debug("loadBanners")
    }

    /** Start-up jobs ScopedSourceTask 0 and 1 have no body anywhere: they only log. */
    private suspend fun observeScopedSource(source: Navigator, kind: Int) {
        AppLogger.debug("observeScopedSource kind=$kind")
    }
}
