/*
 * Builds the gift wall screen and a section that fades between two states of its contents.
 * GiftWallScreen shows a top bar titled with the time range, Owned and Not owned tabs, and a pager
 * whose pages follow those tabs. An info dialog opens and closes through a flag kept in local
 * state. ToggleSection crossfades on `visible` and passes all of its inputs on to
 * ToggleSectionContent.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pk.model.TimeRange
import com.pk.playone.R
import kotlinx.coroutines.launch

@Composable
fun GiftWallScreen(
    state: AnnualGiftWallUiState,
    ownedGifts: GiftItemsState,
    notOwnedGifts: GiftItemsState,
    onTimeRange: (TimeRange) -> Unit,
    onItemClick: (Any) -> Unit,
    onOpenRanking: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    val timeRange = state.timeRange
    Column(
        modifier = cs1.i0(Modifier.fillMaxSize()).background(AppColors.Background)
    ) {
        // Remembered across recompositions: the info button sets it to true and dismissing the
        // dialog sets it back to false.
        val showInfoDialog = remember { mutableStateOf(false) }
        // The order here sets the page order: page 0 is the owned gifts and page 1 is the
        // not-owned gifts.
        val tabs = listOf(GiftOwnership.OWNED, GiftOwnership.NOT_OWNED)

        // AllTime shows the localized "all" text. Yearly shows its year as digits. The result
        // fills the title's format argument.
        val year = when (timeRange) {
            TimeRange.AllTime -> stringResource(R.string.all)
            is TimeRange.Yearly -> timeRange.year.toString()
        }

        AppTopBar(
            title = stringResource(R.string.gift_wall_of_the_year, year),
            onNavigateBack = onClose,
            actions = {
                GiftWallInfoButton(onClick = { showInfoDialog.value = true })
            }
        )
        Spacer(modifier = Modifier.height(16.dp))

        // The page count is read from the tabs list, so adding a tab also adds a page.
        val pagerState = rememberPagerState(pageCount = { tabs.size })
        val coroutineScope = rememberCoroutineScope()
        // The selected tab comes from the pager's current page, so swiping and tapping both move
        // the highlight. A tap only starts an animated scroll in the remembered scope.
        GiftOwnershipTabs(
            tabs = tabs,
            onTabClick = { index, _ -> coroutineScope.launch { pagerState.animateScrollToPage(index) } },
            modifier = Modifier.padding(start = 16.dp),
            tabLabel = { it.toString() },
            selectedIndex = pagerState.currentPage
        )
        Spacer(modifier = Modifier.height(10.dp))

        // Every page gets both gift states, and `tabs[page]` tells it which ownership it shows.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            GiftWallPage(
                ownership = tabs[page],
                state = state,
                ownedGifts = ownedGifts,
                notOwnedGifts = notOwnedGifts,
                onTimeRange = onTimeRange,
                onItemClick = onItemClick,
                onOpenRanking = onOpenRanking
            )
        }

        // The dialog is part of the composition only while the flag is true.
        if (showInfoDialog.value) {
            GiftWallInfoDialog(onDismiss = { showInfoDialog.value = false })
        }
    }
}

@Composable
fun ToggleSection(
    isLoading: Boolean,
    isRefreshing: Boolean,
    isExpanded: Boolean,
    totalValue: Int,
    items: GiftItemsState,
    onItemClick: (Any) -> Unit,
    onToggle: () -> Unit,
    visible: Boolean,
    isEmpty: Boolean
) {

    // While the fade runs, `showContent` can still hold the old value of `visible`, so the content
    // must handle both values.
    Crossfade(
        targetState = visible,
        modifier = Modifier.fillMaxSize()
    ) { showContent ->
        ToggleSectionContent(
            showContent = showContent,
            isEmpty = isEmpty,
            onToggle = onToggle,
            items = items,
            isLoading = isLoading,
            onItemClick = onItemClick,
            isRefreshing = isRefreshing,
            isExpanded = isExpanded,
            totalValue = totalValue
        )
    }
}
