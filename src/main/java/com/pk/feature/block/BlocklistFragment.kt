/*
 * Shows the block list in Compose, switching between paged blocked users and paged search results
 * by whether the search input is empty. View-model state, search state and both paging streams
 * combine into one progress flag, while screen actions go back to the search helper or view model.
 * Back pops the parent stack only while the fragment is added.
 */
package com.pk.feature.block

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BlocklistScreen
import unnamed.BlocklistViewModel
import unnamed.CollectEvents

@AndroidEntryPoint
class BlocklistFragment : Hilt_BlocklistFragment() {
    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<BlocklistViewModel>()
        val search = viewModel.search
        val state = viewModel.state.collectAsState()
        val searchState = search.state.collectAsState()
        val blockedUsers = viewModel.blockedUsers.collectAsLazyPagingItems()
        val searchResults = viewModel.searchResults.collectAsLazyPagingItems()
        // A refused unblock is told as a message.
        CollectEvents(viewModel::uiEvent) { message -> Toast.makeText(requireContext(), message.toString(), Toast.LENGTH_SHORT).show() }

        // Any typed character, even a space, switches to search results; input " " has length 1.
        val isSearching = searchState.value.input.length > 0
        // Progress shows while any one of the view model's loading, the blocked list's refresh or
        // the search sync check is busy.
        val isProgress = state.value.isLoading ||
            blockedUsers.loadState.refresh is LoadState.Loading ||
            searchState.value.isSyncing(searchResults)
        // Only one paged list reaches the screen at a time.
        val users = if (isSearching) searchResults else blockedUsers
        BlocklistScreen(
            users,
            searchState.value,
            { if (isAdded) parentFragmentManager.popBackStack() },
            search::search,
            search::onInputChange,
            viewModel::unblockUser,
            isProgress,
        )
    }
}
