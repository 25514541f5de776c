/*
 * Hosts the annual gift wall for one user and time range, rendering paged lists and UI state from
 * a range-search view model. Clicks on the screen open dialogs over the wall, go back, or open
 * another player's profile. One-shot events from the view model are routed through collectUiEvent
 * to the credit dialog, the point-pool dialog or a web view. The view model is public so that the
 * present dialog, which finds this fragment by its container id, can reach it.
 */
package com.pk.feature.player_profile.gift_wall.annual_gift_wall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.pk.model.TimeRange
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnnualGiftWallUiState
import unnamed.ArgumentDelegate
import unnamed.CollectEvents as CollectUiEvents
import unnamed.GiftWallDialogManager
import unnamed.GiftWallNavigator
import unnamed.GiftWallPresentWith
import unnamed.GiftWallScreen
import unnamed.GiftWallUiEvent
import unnamed.QuickNavigator
import unnamed.RangeSearchViewModel

@AndroidEntryPoint
class AnnualGiftWallFragment : Hilt_AnnualGiftWallFragment() {

    /**
     * Passed on to the present dialog, which uses it to look this wall up again.
     */
    private var containerId: Int by ArgumentDelegate()

    private var userId: String by ArgumentDelegate()

    private var nickname: String by ArgumentDelegate()

    private var timeRange: TimeRange by ArgumentDelegate()

    private var isRankingFinalized: Boolean by ArgumentDelegate()

    @Inject
    lateinit var navigator: GiftWallNavigator

    @Inject
    lateinit var dialogManager: GiftWallDialogManager

    @Inject
    lateinit var quickNavigator: QuickNavigator

    val viewModel by viewModels<RangeSearchViewModel>()

    @Composable
    override fun composeContent() {
        CollectUiEvents(viewModel::uiEvent) { collectUiEvent(it) }

        // There are two separate paging streams, one for the items shown on the wall and one for
        // search results.
        val seenIds = viewModel.itemsFlow.collectAsLazyPagingItems()
        val searchResults = viewModel.searchResults.collectAsLazyPagingItems()

        val uiState: AnnualGiftWallUiState by viewModel.uiState.collectAsStateWithLifecycle()
        // A gift whose isInBag is true opens the present dialog paying from the bag; any other
        // gift pays with blue diamonds. The top-up click and the OpenDialogCreditPurchase event
        // both show the same credit dialog.
        GiftWallScreen(
            uiState = uiState,
            seenIds = seenIds,
            searchResults = searchResults,
            onUserClick = { toPlayerProfile(it) },
            // The present dialog (NavigationHelper.showGiftWallPresentDialog, which nothing called), over this wall.
            onPresentGift = { GiftWallPresentDialogFragment.newInstance(containerId, it, nickname, if (it.isInBag) GiftWallPresentWith.Bag else GiftWallPresentWith.BlueDiamond).show(parentFragmentManager, "GiftWallPresentDialogFragment") },
            onCloseClick = { parentFragmentManager.popBackStack() },
            onTopUpClick = {
                dialogManager.showCreditDialog(this)
            },
            // A received gift's details (FunctionLambda2 case 14).
            onOwnedGiftClick = { OwnedGiftInfoDialogFragment.newInstance(it, timeRange).show(parentFragmentManager, "OwnedGiftInfoDialogFragment") }
        )
    }

    /**
     * The screen reports the clicked user as an Int, unlike the String ids held in the arguments.
     */
    private fun toPlayerProfile(userId: Int) {
        quickNavigator.navToPlayerProfile(userId)
    }

    /**
     * Maps each view model event to a dialog or a navigation, and dialogs are shown with this
     * fragment as their host.
     */
    private fun collectUiEvent(uiEvent: GiftWallUiEvent) {
        when (uiEvent) {
            is GiftWallUiEvent.OpenDialogCreditPurchase -> {
                dialogManager.showCreditDialog(this)
            }

            is GiftWallUiEvent.OpenDialogUserCpExpenseDisabled -> {
                dialogManager.showWithdrawablePointPoolDumpDialog(this)
            }

            is GiftWallUiEvent.NavigatorNativeWebView -> {
                navigator.webView(uiEvent.url)
            }
        }
    }

    companion object {

        fun newInstance(
            containerId: Int,
            userId: String,
            nickname: String,
            timeRange: TimeRange,
            isRankingFinalized: Boolean
        ) = AnnualGiftWallFragment().apply {
            // All five arguments are set here, and the composable later reads containerId,
            // nickname and timeRange from them.
            this.containerId = containerId
            this.userId = userId
            this.nickname = nickname
            this.timeRange = timeRange
            this.isRankingFinalized = isRankingFinalized
        }
    }
}
