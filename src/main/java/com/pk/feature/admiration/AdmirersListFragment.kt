/*
 * Shows two switchable user lists, current and accumulated, both read from this fragment's one
 * view model. Tapping a user opens that user's profile in the container given by containerId. The
 * selected list mode is kept with remember and is not saved, so it starts at Current again after
 * the fragment is recreated.
 */
package com.pk.feature.admiration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.ChatRoomNavigator
import unnamed.PlayerProfileNavigator
import unnamed.UrlBuilder
import unnamed.WebNavigator

@AndroidEntryPoint
class AdmirersListFragment : Hilt_AdmirersListFragment() {

    @Inject
    lateinit var viewModelFactory: ChatRoomNavigator

    @Inject
    lateinit var navigator: WebNavigator

    @Inject
    lateinit var analyticsTracker: UrlBuilder

    /**
     * Container id passed to PlayerProfileNavigator.open when a user is tapped, so it must hold a
     * value before then.
     */
    var containerId by ArgumentDelegate<Int>()

    private val viewModel by viewModels<AdmirersListViewModel>()

    @Composable
    override fun composeContent() {
        // Starts at Current. onListModeChanged writes here, which recomposes GiftTabs with the
        // other list.
        var listMode by remember { mutableStateOf(ListMode.Current) }
        
        // Both lists come from the one view model of this fragment.
        GiftTabs(
            listMode = listMode,
            lazyUsersCurrent = { viewModel.currentGiftWallResultsFlow },
            lazyUsersAccumulated = { viewModel.accumulatedGiftWallResultsFlow },
            // The click event (no tracker here) is dropped; the admirer's profile opens over this list.
            onUser = { id -> PlayerProfileNavigator().open(parentFragmentManager, containerId, id) },
            onListModeChanged = { listMode = it },
            null
        )
    }

    companion object
}
