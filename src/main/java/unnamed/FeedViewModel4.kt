/*
 * Builds a paged feed for one decoration category and joins it with selection state. A pager with
 * a fixed page configuration feeds a mapped flow, which is cached in the view model scope. That
 * flow is combined first with the single selected item and then with the set of selected ids to
 * form pagedItems. uiState and effects are derived from the mutable state and the effect channel
 * declared beside them.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.util.HashSet

class FeedViewModel4(
    val decorationCategory: DecorationType,
    val api: ChatGroupApi,
    val pager: ChatGroupPager,
    val sessionStore: SessionStore,
    val config: ChatGroupConfig,
) : ViewModel() {

    var loadJob: MemberPagingSource? = null

    val mutableUiState = StateFlows.mutable(FeedUiState(false, decorationCategory, null))
    val uiState = ReadOnlyFlows.of(mutableUiState)
    val effectChannel = Channels.create(-2)
    val effects = ChannelFlows.receiveAsFlow(effectChannel)
    val selectedItem = StateFlows.mutable(null)
    val selectedIds = StateFlows.mutable(HashSet<Any>())
    val selectedIdsState = ReadOnlyFlows.of(selectedIds)
    val pagedItems: CombinedFlow
    val actionHandler: FeedActionHandler

    init {
        // Paged items, cached in the view model scope and combined with the selection state
        val pageConfig = PageConfig(false, 40, 0, 40, 50)
        val sourceFactory = SourceFactory(6, this)
        val itemPager = ItemPager(SuspendSourceFactory(sourceFactory, null, 3), pageConfig, null)
        val cachedItems = CachedFlows.cachedIn(
            MappedFlow(itemPager.flow, 13),
            ViewModelCoroutineScopes.getViewModelCoroutineScope(this)
        )
        // selectedItem and selectedIdsState are declared above this init block, so they are
        // already set when they are combined here; the block must stay below them.
        val itemsWithSelection = CombinedFlow(cachedItems, selectedItem, FeedCombiner(3, 11, null), 1)
        pagedItems = CombinedFlow(itemsWithSelection, selectedIdsState, SelectionCombiner(3, 3, null), 1)
        actionHandler = FeedActionHandler(this)
    }
}
