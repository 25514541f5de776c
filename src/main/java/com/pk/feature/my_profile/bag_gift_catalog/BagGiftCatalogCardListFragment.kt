package com.pk.feature.my_profile.bag_gift_catalog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.pk.feature.gift_transaction.GiftTransactionFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppLogger
import unnamed.ArgumentDelegate
import unnamed.BagGiftCatalogCardListScreen
import unnamed.CollectEvents
import unnamed.GiftTransactionTab
import unnamed.PlayerProfileNavigator as LikedUsersViewModelDependency
import unnamed.BagGiftCatalogViewModel

/**
 * Hosts the bag gift catalog list; containerId comes from fragment arguments and must be supplied
 * when the fragment is created. A card's owner opens their profile (`FunctionLambda2` case 18);
 * Buy gifts opens the gift transaction (read as the place gifts are bought).
 */
@AndroidEntryPoint
class BagGiftCatalogCardListFragment : Hilt_BagGiftCatalogCardListFragment() {

    @Inject lateinit var viewModelFactory: LikedUsersViewModelDependency

    /**
     * Read from the arguments bundle on access; missing arguments make the read fail.
     */
    private var containerId: Int by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<BagGiftCatalogViewModel>()
        // The view model's actions have no members in any file: they are only logged.
        CollectEvents(viewModel::events) { AppLogger.debug("bag gift catalog event $it") }
        val state = viewModel.sharedState.collectAsState()
        // Items are collected separately from sharedState, so the list and header state can update
        // independently.
        val myBagGiftList = viewModel.uiState.collectAsLazyPagingItems()

        BagGiftCatalogCardListScreen(
            state = state.value,
            items = myBagGiftList,
            onTurnListedOnShelfButtonClick = viewModel::onIsMyCatalogListedChanged,
            onNavigation = { userId -> viewModelFactory.open(parentFragmentManager, containerId, userId) },
            buyGiftsCallBack = { GiftTransactionFragment.show(parentFragmentManager, containerId, GiftTransactionTab.MyListedGifts) },
            null
        )
    }

    companion object
}
