package com.pk.feature.block

import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionLambda
import unnamed.BlocklistScreen
import unnamed.BlocklistState
import unnamed.BlocklistViewModel
import unnamed.FlowEffects
import unnamed.HiltFactories
import unnamed.LoadStates
import unnamed.MethodReference
import unnamed.MethodReference1
import unnamed.OwnerExtras
import unnamed.PagingCollection
import unnamed.PropertyReference
import unnamed.RecomposeLambda
import unnamed.ReflectionAccess
import unnamed.RuntimeErrors
import unnamed.SearchState
import unnamed.StateCollection
import androidx.compose.runtime.Composer
import unnamed.UiEventCollector
import unnamed.UserSearch
import unnamed.ViewModelOwnerLocal
import unnamed.ViewModelResolver

@AndroidEntryPoint
class BlocklistFragment : Hilt_BlocklistFragment() {
    override fun composeContent(composer: Composer, changed: Int) {
        val p = composer as Composer
        p.startRestartGroup(-367995146)
        // Bits 0-1 carry the skip state, bits 1-3 whether this fragment changed.
        val dirty = changed or (if (p.changed(this)) 4 else 2)
        // The body is skipped only when bit 0 is clear and the fragment is reported unchanged;
        // otherwise the screen is rebuilt.
        if (p.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val owner = ViewModelOwnerLocal.current(p)
            // Without an owner no view model can be resolved, so composition stops here with an
            // illegal-state error.
            if (owner == null) {
                RuntimeErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = HiltFactories.create(OwnerExtras.factoryOwner(owner), p)
            val extras = OwnerExtras.creationExtras(owner)
            val viewModel = ViewModelResolver.resolve(
                ReflectionAccess.factory.kotlinClass(BlocklistViewModel::class.java),
                owner,
                null,
                factory,
                extras,
                p
            ) as BlocklistViewModel
            val stateFlow = viewModel.state
            val search = viewModel.search
            val state = StateCollection.collectAsState(stateFlow, null, p, 0, 7)
            val searchState = StateCollection.collectAsState(search.state, null, p, 0, 7)
            val blockedUsers = PagingCollection.collect(viewModel.blockedUsers, p)
            val searchResults = PagingCollection.collect(viewModel.searchResults, p)
            val uiEvent = PropertyReference(
                0, 20, BlocklistViewModel::class.java, viewModel, "uiEvent",
                "getUiEvent()Lkotlinx/coroutines/flow/Flow;"
            )
            // True only when bits 1-3 report this fragment as changed (value 4); value 2 means it
            // is known to be unchanged.
            val thisChanged = (dirty and 0xe) == 4
            var onUiEvent = p.rememberedValue()
            val empty = Composer.Empty
            // Rebuilt only when this fragment instance changed or nothing is remembered yet, so
            // the collector keeps its identity across recompositions.
            if (thisChanged || onUiEvent === empty) {
                onUiEvent = UiEventCollector(this, null, 14)
                p.updateRememberedValue(onUiEvent)
            }
            FlowEffects.collectEffect(uiEvent, null, onUiEvent as suspend (Any?) -> Unit, p, 0, 2)

            // Any non-empty search input switches the list from blocked users to search results.
            val isSearching = (searchState.value as SearchState).input.length > 0
            // The spinner shows while the screen state, the blocked-user paging load or the search
            // sync is still in progress.
            val isProgress = (state.value as BlocklistState).isLoading ||
                LoadStates.isLoading(blockedUsers.loadState()) ||
                (searchState.value as SearchState).isSyncing(searchResults)
            val users = if (isSearching) searchResults else blockedUsers
            val value = searchState.value as SearchState

            var onBackPress = p.rememberedValue()
            if (thisChanged || onBackPress === empty) {
                onBackPress = ActionLambda(22, this)
                p.updateRememberedValue(onBackPress)
            }
            // The search callback is rebuilt only when the search instance itself changes, not
            // when this fragment changes.
            val searchChanged = p.changedInstance(search)
            var onSearchPress = p.rememberedValue()
            if (searchChanged || onSearchPress === empty) {
                onSearchPress = MethodReference(0, search, UserSearch::class.java, "search", "search()V", 0, 27)
                p.updateRememberedValue(onSearchPress)
            }
            // Unblock is tied to the view model instance, so a new view model yields a new
            // callback.
            val viewModelChanged = p.changedInstance(viewModel)
            var onUnblockPress = p.rememberedValue()
            if (viewModelChanged || onUnblockPress === empty) {
                onUnblockPress = MethodReference1(
                    1, viewModel, BlocklistViewModel::class.java, "unblockUser",
                    "unblockUser(Ljava/lang/String;)V", 0, 15
                )
                p.updateRememberedValue(onUnblockPress)
            }
            BlocklistScreen.render(
                64,
                p,
                users,
                null,
                value,
                onBackPress as () -> Unit,
                onSearchPress as () -> Unit,
                onUnblockPress as (String) -> Unit,
                isProgress
            )
        } else {
            p.skipToGroupEnd()
        }
        // A null scope means nothing read here can trigger recomposition, so no restart block is
        // stored.
        val scope = p.endRestartGroup()
        if (scope != null) {
            // The restart block recomposes with the original changed flags, not the computed dirty
            // bits.
            scope.updateScope(RecomposeLambda(this, changed, 25))
        }
    }
}
