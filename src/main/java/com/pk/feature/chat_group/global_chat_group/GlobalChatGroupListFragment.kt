package com.pk.feature.chat_group.global_chat_group

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppNavigator as GachaPrizeDependency
import unnamed.ArgumentDelegate
import unnamed.ChatGroupListCallback
import unnamed.ChatGroupListScreen
import unnamed.GlobalChatGroupListCallback as ChatGroupListItemCallback
import unnamed.GlobalChatGroupListViewModel

/**
 * Hosts the global chat group list; the list screen is built in composeContent from a view model
 * resolved against the current composition's store owner.
 */
@AndroidEntryPoint
class GlobalChatGroupListFragment : Hilt_GlobalChatGroupListFragment() {
    companion object

    @Inject
    lateinit var chatGroupNavigator: GachaPrizeDependency

    internal var containerId: Int by ArgumentDelegate()

    // ── Content ───────────────────────────────────────────────────────────────

    // Written as source-level Compose from the hand-lowered content, in its order: the view
    // model from the composition's store owner (Hilt's factory), its paged groups and state, the
    // four callbacks (remembered against what they capture), then the list screen. The daily-task
    // overlay (PairContent 4) is left out: the state has no flag for it.
    @Composable
    override fun composeContent() {
        val viewModel = viewModel<GlobalChatGroupListViewModel>()
        val bannerItems = viewModel.banners.collectAsLazyPagingItems()
        val uiState = viewModel.state.collectAsState()
        val banners = uiState.value.banners

        val onAddGroup = remember(this) { ChatGroupListCallback(this, 0) }
        // Refresh reloads the pinned world group and the paged list (PairCallback 19).
        val onRefresh = remember(viewModel, bannerItems) { { viewModel.refresh(); bannerItems.refresh() } }
        val onGroupClick = remember(this) { ChatGroupListItemCallback(this, 0) }
        val onGroupRemoved = remember(this) { ChatGroupListItemCallback(this, 1) }

        ChatGroupListScreen(
            bannerItems,
            banners,
            onAddGroup,
            onRefresh,
            onGroupClick,
            onGroupRemoved,
            null,
        )
    }
}
