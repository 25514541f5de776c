package unnamed

import android.app.Activity
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.pk.feature.feed.feed_details.FeedDetailsFragment
import com.pk.feature.feed.liked_users.LikedUsersFragment
import com.pk.data.serialize.FeedMediaType
import com.pk.playone.R
import kotlinx.coroutines.launch

// The Feed tab's screen (Recommend, Latest, Following), after UiComponents' hand-lowered
// HomeScreen, FeedDialog and ListPanel, as source-level Compose: the same structure, order and
// sizes. The page list and its post row are this build's own (their composables have no file).

/**
 * The feed's lists in a pager under their tab row; the publish icon beside the tabs. The page
 * opened first is the feed state's default tab; the unlock confirmation shows while the list
 * delegate holds one. [navCallbacks] is the charge navigator the left-out code also hands the list
 * delegate's event handler; the events handled here need no navigator.
 */
@Composable
fun HomeScreen(
    dialogHost: FeedComposableProvider,
    navCallbacks: ChargeNavigator,
    modifier: Modifier = Modifier,
    viewModel: FlowPresenter = hiltViewModel(),
) {
    val feedState = viewModel.state.collectAsState()
    val dialogState = viewModel.flowRepository.uiState.collectAsState()
    val tabs = remember { listOf(FeedTab.Recommend, FeedTab.Latest, FeedTab.Following) }
    val initialPage = remember(feedState.value.defaultFeedTab.ordinal) {
        tabs.indexOf(feedState.value.defaultFeedTab).coerceAtLeast(0)
    }
    val pagerState = rememberPagerState(initialPage) { tabs.size }
    // The main view model is the activity's, shared with the main screen.
    val activity = LocalContext.current as ComponentActivity
    val mainViewModel = hiltViewModel<MainViewModel>(activity)
    val filterState = viewModel.uiState.collectAsState()
    // The options of a post, while its sheet shows.
    var options by remember { mutableStateOf(emptyList<UiRedEnvelopeSettingItem>()) }
    LaunchedEffect(activity, viewModel) {
        viewModel.flowRepository.events.collect { if (it is ShowOptionsEvent) options = it.items else onFeedListEvent(activity, it) }
    }
    FeedDialog(
        dialogState.value.isLoading, tabs, pagerState,
        { onFeedPublishClick(viewModel, activity, mainViewModel, filterState) }, viewModel.flowRepository, modifier,
        viewModel::clickMoreAction,
    )
    if (options.isNotEmpty()) {
        FeedOptionsSheet(options, { item ->
            options = emptyList()
            onFeedOption(activity as FragmentActivity, viewModel.flowRepository, item)
        }, { options = emptyList() })
    }
    val dialog = dialogState.value.feedUnlockConfirmDialogState
    // The confirm dialog shows only for a visible unlock state; dismissing it clears that state.
    if (dialog is VisibleUnlockState) {
        dialogHost.UnlockConfirmDialog(dialog.feedId, {
            viewModel.reload()
            viewModel.flowRepository.loadChannel(dialog.feedId)
        }, viewModel::reload)
    }
}

/** The tab row over the pager of lists, under the loading indicator while [showFeed] holds. */
@Composable
private fun FeedDialog(
    showFeed: Boolean,
    items: List<FeedTab>,
    activeItem: PagerState,
    onDismissClick: () -> Unit,
    listDelegate: FeedListDelegate,
    modifier: Modifier = Modifier,
    onMoreClick: (FeedData) -> Unit = {},
) {
    Box(modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            ListPanel(items, activeItem, onDismissClick)
            HorizontalPager(activeItem, Modifier.fillMaxSize()) { page ->
                FeedListPage(FeedType.valueOf(items[page].name), listDelegate, onMoreClick)
            }
        }
        if (showFeed) CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}

/** The feed's tabs (a tap scrolls the pager there) and, at the end, the publish icon. */
@Composable
private fun ListPanel(items: List<FeedTab>, activeItem: PagerState, onActiveChange: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(end = 14.dp), verticalAlignment = Alignment.CenterVertically) {
        val coroutineScope = rememberCoroutineScope()
        Row(Modifier.weight(1f)) {
            items.forEachIndexed { index, tab ->
                Text(
                    stringResource(tab.titleRes),
                    Modifier.clickable { coroutineScope.launch { activeItem.animateScrollToPage(index) } }.padding(horizontal = 10.dp, vertical = 10.dp),
                    fontSize = 16.sp,
                    fontWeight = if (activeItem.currentPage == index) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
        Image(painterResource(R.drawable.ic_feed_publish), stringResource(R.string.publish), Modifier.size(30.dp).clickable(onClick = onActiveChange))
    }
}

/** The tab titles (TabTitleComposer case 1). */
private val FeedTab.titleRes: Int
    get() = when (this) {
        FeedTab.Recommend -> R.string.recommend_header
        FeedTab.Latest -> R.string.feed_news
        FeedTab.Following -> R.string.follow
    }

/**
 * The publish icon: login is checked before the publishing
 * state, so a logged-out user is sent to login even while a post is publishing.
 */
private fun onFeedPublishClick(presenter: FlowPresenter, activity: Activity, viewModel: MainViewModel, publishState: State<Any>) {
    if (presenter.repository.isGuest()) {
        LoginNavigator.startLoginActivity(activity, null, 0)
    } else if (publishState.value == PublishRunning) {
        Toast.makeText(activity, R.string.feed_is_publishing, Toast.LENGTH_SHORT).show()
    } else {
        AppLogger.debug("onFeedPublishClick")
        viewModel.mainEventChannel.trySend(OpenFeedPublishEvent)
    }
}

/** The list delegate's events: a guest is sent to sign in, an error is told, the rest is logged. */
private fun onFeedListEvent(activity: Activity, event: Any) {
    when (event) {
        LoginRequiredEvent -> LoginNavigator().openLogin(activity)
        is ShowErrorEvent -> Toast.makeText(activity, event.errorMessage, Toast.LENGTH_SHORT).show()
        else -> AppLogger.debug("feed list event $event")
    }
}

/** One list of the tab: its own view model per type, its posts page by page, reloaded on each refresh signal. */
@Composable
private fun FeedListPage(feedType: FeedType, listDelegate: FeedListDelegate, onMoreClick: (FeedData) -> Unit) {
    val viewModel = hiltViewModel<FeedListViewModel, FeedFactory>(key = feedType.name, creationCallback = { it.create(feedType) })
    val posts = viewModel.filterFlow.collectAsLazyPagingItems()
    LaunchedEffect(viewModel) { viewModel.refreshEvents.collect { posts.refresh() } }
    LazyColumn(Modifier.fillMaxSize()) {
        items(posts.itemCount) { index -> posts[index]?.let { FeedPostRow(it, listDelegate, onMoreClick) } }
    }
}

/**
 * A post: its author (Follow beside an author not followed yet), its text, its pictures and its likes. A tap on
 * the text opens the post's details (a locked post's, once unlocked) (as `FeedNestedCommentFragment` opens them) in the overlay; a tap on
 * the likes hands the delegate the toggled like and the count one up or down, as the row shows them.
 */
@Composable
private fun FeedPostRow(feed: FeedData, listDelegate: FeedListDelegate, onMoreClick: (FeedData) -> Unit) {
    var liked by remember(feed.id) { mutableStateOf(feed.isLiked) }
    var likes by remember(feed.id) { mutableIntStateOf(feed.likeAmount) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(feed.feedUserData.nickname, Modifier.weight(1f), fontWeight = FontWeight.Bold)
            if (!feed.isFollowed) {
                Text(stringResource(R.string.follow), Modifier.clickable { listDelegate.requestJoin(feed.feedUserData.userId) }.padding(8.dp), color = AppColors.ButtonBackground)
            }
            // The post's options (the author's pin and delete, others' report).
            val moreLabel = stringResource(R.string.feed_more_options)
            Text("⋯", Modifier.semantics { contentDescription = moreLabel }.clickable { onMoreClick(feed) }.padding(8.dp))
        }
        val activity = LocalContext.current as FragmentActivity
        // A locked post asks the delegate first (FeedItemRenderer's `viewFeedDetail` with the lock
        // flag and the price: the delegate's unlock confirmation, or sign-in for a guest).
        Text(feed.content, Modifier.fillMaxWidth().clickable {
            if (feed.isLocked) listDelegate.setAdminState(feed.id, feed.unlockPrice.toString(), true)
            else FeedDetailsFragment.show(activity, R.id.overlayFragmentContainer, feed.id)
        })
        if (feed.isLocked) Text(stringResource(R.string.feed_unlock_price, feed.unlockPrice), color = AppColors.ButtonBackground, fontSize = 13.sp)
        // The post's pictures (as the details show them); a tap previews them from that one.
        val photos = feed.mediaDataList.filter { it.mediaType == FeedMediaType.Image }.map { it.path }
        val photoLabel = stringResource(R.string.photo)
        Row(Modifier.padding(top = 4.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            photos.forEachIndexed { index, path ->
                AvatarImage(path, Modifier.size(80.dp).semantics { contentDescription = photoLabel }.clickable {
                    PhotoPreviewNavigator().open(activity.supportFragmentManager, R.id.overlayFragmentContainer, photos, index)
                })
            }
        }
        // The users who like the post (FeedItemRenderer's `viewLikedUsers`) open over the main screen.
        if (likes > 0) {
            Text(
                stringResource(R.string.feed_liked_users),
                Modifier.clickable { LikedUsersFragment.show(activity.supportFragmentManager, R.id.overlayFragmentContainer, feed.id) },
                color = AppColors.ButtonBackground,
            )
        }
        Text(
            stringResource(if (liked) R.string.feed_liked_count else R.string.feed_like_count, likes),
            Modifier.clickable {
                liked = !liked
                likes += if (liked) 1 else -1
                listDelegate.loadHistory(feed.id, likes, liked)
            }.padding(vertical = 8.dp),
        )
    }
}
