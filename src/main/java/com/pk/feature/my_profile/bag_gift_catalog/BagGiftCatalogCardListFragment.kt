package com.pk.feature.my_profile.bag_gift_catalog

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.BagGiftCatalogCardListScreen
import unnamed.CollectEvents
import unnamed.LikedUsersViewModelDependency
import unnamed.RoomViewModel2
import unnamed.collectItemList
import unnamed.collectState

/**
 * Hosts the bag gift catalog list; containerId comes from fragment arguments and must be supplied
 * when the fragment is created.
 */
@AndroidEntryPoint
class BagGiftCatalogCardListFragment : Hilt_BagGiftCatalogCardListFragment() {

    @Inject lateinit var eventHandler: LikedUsersViewModelDependency

    /**
     * Read from the arguments bundle on access; missing arguments make the read fail.
     */
    private var containerId: Int by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<RoomViewModel2>()
        CollectEvents(viewModel::uiEvent) { eventHandler(it) }
        val state = collectState(
            viewModel.sharedState,
        )
        // Items are collected separately from sharedState, so the list and header state can update
        // independently.
        val myBagGiftList = collectItemList(viewModel.uiState)

        BagGiftCatalogCardListScreen(
            state = state.value,
            items = myBagGiftList,
            onTurnListedOnShelfButtonClick = viewModel::onIsMyCatalogListedChanged,
            onNavigation = { event -> eventHandler(event) },
            buyGiftsCallBack = { eventHandler(containerId) },
            null
        )
    }

    companion object
}
