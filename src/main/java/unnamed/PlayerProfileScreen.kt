package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import com.pk.model.AdData
import com.pk.model.TimeRange
import com.pk.playone.R

// The player profile's screen frame, its tabs and the callbacks PlayerProfileFragment implements
// (as the fragment's calls and overrides use them).

/** The profile's tabs, in the order the tab row shows them. */
enum class ProfileTab(val title: Int) {
    Feed(R.string.player_profile_tab_feed),
    Review(R.string.player_profile_tab_review),
    Photo(R.string.player_profile_tab_photo),
}

/** The profile's list state, kept across recompositions. */
@Composable
fun rememberProfileScrollState(): LazyListState = rememberLazyListState()

/**
 * The top bar over a list of the header, the gift section, the tab row and the tab content; pull
 * to refresh; the spinner while loading; a blocked player shows only the top bar and a notice.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlayerProfileScreen(
    showLoading: Boolean,
    isRefreshing: Boolean,
    isBlocked: Boolean,
    scrollState: LazyListState,
    onRefresh: () -> Unit,
    tabRow: @Composable () -> Unit,
    topBar: @Composable () -> Unit,
    tabContent: @Composable () -> Unit,
    header: @Composable () -> Unit,
    giftSection: @Composable () -> Unit,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxSize()) {
        topBar()
        if (isBlocked) {
            Text(stringResource(R.string.player_profile_blocked), Modifier.padding(16.dp))
            return@Column
        }
        PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) {
            LazyColumn(Modifier.fillMaxSize(), state = scrollState) {
                item { header() }
                item { giftSection() }
                item { tabRow() }
                item { tabContent() }
            }
            if (showLoading && !isRefreshing) CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}

/** The profile's report action. */
interface ProfileActionCallback {
    fun onReportClick(targetUserId: String)
}

/** Copies a text the profile shows. */
interface CopyTextCallback {
    fun onCopyClick(text: String)
}

/** The gift wall's "more" link and its rankings. */
interface GiftWallCallback {
    fun onMoreGiftClick()

    fun onRankClick(senderType: GiftWallSenderType, timeRange: TimeRange)
}

/** The badge row: its "more" link, a badge, and expanding the list. */
interface BadgeCallback {
    fun onBadgeMoreClick()

    fun onBadgeClick()

    fun onBadgeExpandClick()
}

/** A tap on one of the player's chat groups. */
interface ChatGroupCallback {
    fun onChatGroupClick(groupId: String)
}

/** Marks the player profile's one-off statuses (a blocked player, a skill to open). */
interface BlockStatus
