package com.pk.feature.chat_group.global_chat_group

import androidx.compose.runtime.internal.composableLambda
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.ChatGroupListActions
import unnamed.ChatGroupListCallback
import unnamed.ChatGroupListItemCallback
import unnamed.ChatGroupListScreens
import unnamed.ComposableLambdas
import androidx.compose.runtime.Composer
import unnamed.ExceptionThrower
import unnamed.GachaContestCardModifierImpl
import unnamed.GachaPrizeDependency
import unnamed.GlobalChatGroupListViewModel
import unnamed.LocalViewModelStoreOwner
import unnamed.PagingItemsCollector
import unnamed.PairCallback
import unnamed.PairContent
import unnamed.RestartAction
import unnamed.StateCollector
import unnamed.ViewModelFactoryResolver
import unnamed.ViewModelResolver
import unnamed.ViewModelStoreOwners

/**
 * Hosts the global chat group list; the list screen is built in composeContent from a view model
 * resolved against the current composition's store owner.
 */
@AndroidEntryPoint
class GlobalChatGroupListFragment : Hilt_GlobalChatGroupListFragment() {
    companion object

    @Inject
    lateinit var chatGroupNavigator: GachaPrizeDependency

    @Inject
    lateinit var viewModelFactory: GachaContestCardModifierImpl
    lateinit var listActions: ChatGroupListActions

    private var containerId: Int by ArgumentDelegate()

    // ── Content ───────────────────────────────────────────────────────────────

    override fun composeContent(composer: Composer, i: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1357822961)
        // The low bits of the change mask say whether this fragment changed: 4 means changed, 2
        // means unchanged, and the incoming i is merged in so the caller's bits are kept.
        val dirty = (if (composerImpl.changedInstance(this)) 4 else 2) or i
        // The body runs when forced by bit 1 or when the change bits are anything other than
        // "unchanged" (2); otherwise the whole group is skipped.
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val owner = LocalViewModelStoreOwner.current(composerImpl)
            // Without a store owner no view model can be created, so composition stops here with
            // an illegal-state error.
            if (owner == null) {
                ExceptionThrower.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = ViewModelFactoryResolver.createFactory(ViewModelStoreOwners.factoryOwner(owner), composerImpl)
            val extras = ViewModelStoreOwners.creationExtras(owner)
            val viewModel = ViewModelResolver.viewModel(
                GlobalChatGroupListViewModel::class, owner, null, factory, extras, composerImpl
            )
            val bannerItems = PagingItemsCollector.collect(viewModel.banners, composerImpl)
            val uiState = StateCollector.collectAsState(viewModel.state, null, composerImpl, 0, 7)
            val banners = uiState.value.banners

            // Each remembered value is read in slot order, so the four callbacks must keep this
            // order across recompositions or they would pick up each other's slots.
            val addGroupChanged = composerImpl.changedInstance(this)
            var onAddGroup = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // The EMPTY marker means nothing was remembered yet, so the callback is built on first
            // composition and rebuilt only when its captured inputs change.
            if (addGroupChanged || onAddGroup === empty) {
                onAddGroup = ChatGroupListCallback(this, 0)
                composerImpl.updateRememberedValue(onAddGroup)
            }

            // Refresh captures both the view model and the paging items, so a new instance of
            // either must rebuild it, or it would refresh a stale list.
            val refreshChanged = composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(bannerItems)
            var onRefresh = composerImpl.rememberedValue()
            if (refreshChanged || onRefresh === empty) {
                onRefresh = PairCallback(19, viewModel, bannerItems)
                composerImpl.updateRememberedValue(onRefresh)
            }

            val groupClickChanged = composerImpl.changedInstance(this)
            var onGroupClick = composerImpl.rememberedValue()
            if (groupClickChanged || onGroupClick === empty) {
                onGroupClick = ChatGroupListItemCallback(this, 0)
                composerImpl.updateRememberedValue(onGroupClick)
            }

            val groupRemovedChanged = composerImpl.changedInstance(this)
            var onGroupRemoved = composerImpl.rememberedValue()
            if (groupRemovedChanged || onGroupRemoved === empty) {
                onGroupRemoved = ChatGroupListItemCallback(this, 1)
                composerImpl.updateRememberedValue(onGroupRemoved)
            }

            ChatGroupListScreens.ChatGroupListScreen(
                bannerItems,
                banners,
                onAddGroup as () -> Unit,
                onRefresh as () -> Unit,
                onGroupClick as (Any?) -> Unit,
                onGroupRemoved as (Any?) -> Unit,
                composableLambda(composerImpl, -899947154, true, PairContent(4, this, uiState)),
                null,
                composerImpl,
                1572872
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Registers how to recompose this scope alone later, reusing the same incoming mask i.
            scope.updateScope(RestartAction(this, i, 12))
        }
    }
}
