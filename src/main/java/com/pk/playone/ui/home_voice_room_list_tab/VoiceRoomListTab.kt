@file:JvmName("VoiceRoomListTabScreens")

package com.pk.playone.ui.home_voice_room_list_tab

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.compose.AsyncImage
import com.pk.feature.voice_room.api.model.VoiceRoom
import com.pk.playone.R
import com.pk.playone.ui.home_voice_room_list_tab.on_air.OnAirVoiceRoomListFragment
import kotlinx.coroutines.launch
import unnamed.AppNavigator
import unnamed.BannerAd
import unnamed.LoginNavigator
import unnamed.NormalRoomType
import unnamed.OpenVoiceRoomEvent
import unnamed.OpenVoiceRoomNavEvent
import unnamed.VoiceRoomNavigator
import com.pk.model.AdData
import com.pk.model.MainNavDest
import unnamed.CreateVoiceRoomType
import unnamed.MainViewModel
import unnamed.OnAir
import unnamed.addFragment
import unnamed.VoiceRoomListUiState
import unnamed.VoiceRoomListViewModel

/*
 * The Voice tab, written as source-level Compose from the hand-lowered `VoiceRoomListTabKt`
 * (`Screen`, `RefreshableContent`, `TopBar`, `CategoryRoomList`) and the tab body of `HomeRoomLambda`
 * (its variant 1), keeping their structure, order and sizes. The pager's page content
 * (`RoomPageContent`) has no file: the banners show in a row above the pager.
 */

/**
 * The Voice tab: the list view model ([BannerAd]) gives the avatar, the categories and the top room
 * of the hour; [homeViewModel] (the main screen's view model, which the tab names `HomeViewModel`)
 * opens the profile, the search and a tapped room. The top room is fetched again on each resume.
 */
@Composable
fun Screen(homeViewModel: MainViewModel, modifier: Modifier = Modifier, bannerAd: BannerAd = viewModel()) {
    val uiState by bannerAd.uiState.collectAsState()
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { bannerAd.refreshTopOneVoiceRoom() }
    // Null when the tab is not hosted by an activity; the on-air list then does not open.
    val activity = LocalContext.current as? FragmentActivity
    // The own room opens over the main screen; a user with none goes to the room create screen.
    LaunchedEffect(bannerAd, activity) {
        bannerAd.uiEvent.collect { event ->
            if (activity == null) return@collect
            when (event) {
                is OpenVoiceRoomEvent -> AppNavigator().startMainAtDestination(activity, MainNavDest.VoiceRoom(event.roomId, CreateVoiceRoomType.CreateVoiceRoom))
                OpenVoiceRoomNavEvent -> VoiceRoomNavigator().navigate(activity.supportFragmentManager, R.id.overlayFragmentContainer, NormalRoomType.NormalRoom)
            }
        }
    }
    // A banner or the floating ad opens its link as the main screen's ad redirect.
    val onAdClick: (AdData) -> Unit = { ad -> ad.jumpUrl?.let { link -> activity?.let { AppNavigator().navigate(it, "ad_link_redirect_data", link) } } }
    RefreshableContent(
        uiState,
        homeViewModel::navToMyProfile,
        homeViewModel::goSearchUser,
        { activity?.let { addFragment(it.supportFragmentManager, OnAirVoiceRoomListFragment(), R.id.overlayFragmentContainer) } },
        { roomId, entry -> homeViewModel.enterVoiceRoom(roomId, entry) },
        modifier,
        onBannerAction = onAdClick,
        onFloatingAdAction = onAdClick,
        onRoomEvent = { bannerAd.closeFloatingAd() },
        // The own-room icon: a guest goes to sign-in first.
        onMainAction = {
            if (homeViewModel.shouldNavigateToLogin()) activity?.let { LoginNavigator().openLogin(it) } else bannerAd.openOwnRoom()
        },
    )
}

/** The list in a loading container driven by uiState.loadState. */
@Composable
fun RefreshableContent(
    uiState: VoiceRoomListUiState,
    onProfileClick: () -> Unit,
    onSearchClick: () -> Unit,
    onActivityAction: () -> Unit,
    onHomeAction: (String, CreateVoiceRoomType) -> Unit,
    modifier: Modifier = Modifier,
    onBannerAction: (AdData) -> Unit = {},
    onFloatingAdAction: (AdData) -> Unit = {},
    onRoomEvent: (AdData) -> Unit = {},
    onMainAction: () -> Unit = {},
) {
    Box(modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            TopBar(uiState, onProfileClick, onSearchClick, onMainAction)
            val tabs = uiState.tabs.filterIsInstance<VoiceRoomListCategory>()
            val pagerState = rememberPagerState(0) { tabs.size }
            val scope = rememberCoroutineScope()
            // The selected tab follows the pager's current page, which keeps the tab row and the
            // pager in step.
            LazyRow(Modifier.padding(horizontal = 44.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                itemsIndexed(tabs) { index, category ->
                    val selected = pagerState.currentPage == index
                    Text(
                        if (category == VoiceRoomListCategory.All) stringResource(R.string.all) else (category as VoiceRoomListCategory.Topic).value,
                        Modifier.clickable { scope.launch { pagerState.animateScrollToPage(index) } }.padding(vertical = 8.dp),
                        color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    )
                }
            }
            // The on-air row shows only when followed users are on air.
            if (uiState.onAirAvatars.isNotEmpty()) {
                FollowingSection(uiState.onAirAvatars, uiState.reachOnAirLimit, onActivityAction, Modifier.padding(horizontal = 14.dp))
            }
            val top = uiState.topOneVoiceRoom
            if (top != null) {
                Row(
                    Modifier.padding(horizontal = 14.dp).fillMaxWidth().clickable { onHomeAction(top.roomId, CreateVoiceRoomType.HourlyRanking) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AsyncImage(top.roomCover, null, Modifier.size(40.dp).clip(RoundedCornerShape(8.dp)))
                    Spacer(Modifier.width(8.dp))
                    Text(top.roomTitle, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
            val banners = uiState.adBanners.filterIsInstance<AdData>()
            if (banners.isNotEmpty()) {
                AdBanners(banners, onBannerAction, Modifier.padding(start = 14.dp, top = 14.dp, end = 14.dp))
            }
            HorizontalPager(pagerState, Modifier.padding(top = 14.dp).fillMaxSize(), beyondViewportPageCount = 3) { page ->
                CategoryRoomList(tabs[page]) { roomId -> onHomeAction(roomId, CreateVoiceRoomType.VoiceRoomList) }
            }
        }
        val floatingAd = uiState.floatingAd
        if (floatingAd != null) {
            // Above the navigation bar by 40 dp, 18 dp from the end.
            val bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 40.dp
            FloatingAd(floatingAd, { onFloatingAdAction(floatingAd) }, { onRoomEvent(floatingAd) }, Modifier.align(Alignment.BottomEnd).padding(end = 18.dp, bottom = bottom))
        }
        if (uiState.loadState.isLoading()) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}

/** The tab's banners, side by side; a tap hands the banner on. Grey until an image loads. */
@Composable
fun AdBanners(banners: List<AdData>, onBannerAction: (AdData) -> Unit, modifier: Modifier = Modifier) {
    LazyRow(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        itemsIndexed(banners) { index, ad ->
            val label = stringResource(R.string.voice_tab_banner, index + 1)
            AsyncImage(
                ad.imageUrl, label,
                Modifier.width(300.dp).height(80.dp).clip(RoundedCornerShape(8.dp)).clickable { onBannerAction(ad) },
                placeholder = ColorPainter(colorResource(R.color.voice_tab_ad_placeholder)),
                error = ColorPainter(colorResource(R.color.voice_tab_ad_placeholder)),
                fallback = ColorPainter(colorResource(R.color.voice_tab_ad_placeholder)),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/** The floating ad (`TileModeFactory.floatingAd`): its picture opens it, the × at its corner closes it. */
@Composable
fun FloatingAd(ad: AdData, onClick: () -> Unit, onClose: () -> Unit, modifier: Modifier = Modifier) {
    Box(modifier) {
        AsyncImage(
            ad.imageUrl, stringResource(R.string.voice_tab_floating_ad),
            Modifier.padding(top = 8.dp, end = 8.dp).size(72.dp).clip(RoundedCornerShape(8.dp)).clickable(onClick = onClick),
            placeholder = ColorPainter(colorResource(R.color.voice_tab_ad_placeholder)),
            error = ColorPainter(colorResource(R.color.voice_tab_ad_placeholder)),
            fallback = ColorPainter(colorResource(R.color.voice_tab_ad_placeholder)),
            contentScale = ContentScale.Crop,
        )
        Text(
            "×", Modifier.align(Alignment.TopEnd).size(20.dp).clip(CircleShape).background(colorResource(R.color.voice_tab_ad_close))
                .clickable(onClick = onClose),
            color = Color.White, fontSize = 14.sp, textAlign = TextAlign.Center,
        )
    }
}

private fun LoadState.isLoading() = this is LoadState.Loading

/** Row of avatar, a weighted gap, then the search icon and the own-room icon. */
@Composable
fun TopBar(uiState: VoiceRoomListUiState, onProfileClick: () -> Unit, onSearchClick: () -> Unit, onMessageClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 14.dp), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(
            uiState.myAvatar, null,
            Modifier.size(36.dp).clip(CircleShape).clickable(onClick = onProfileClick),
            placeholder = painterResource(R.drawable.ic_default_avatar),
            error = painterResource(R.drawable.ic_default_avatar),
            fallback = painterResource(R.drawable.ic_default_avatar),
        )
        Spacer(Modifier.weight(1f))
        Image(painterResource(R.drawable.ic_voice_tab_search), null, Modifier.size(24.dp).clickable(onClick = onSearchClick))
        Spacer(Modifier.width(8.dp))
        // The same 24 dp with 2 dp inside, so its glyph is smaller than the search icon's.
        Image(
            painterResource(R.drawable.ic_voice_tab_my_room), stringResource(R.string.voice_tab_my_room),
            Modifier.size(24.dp).clickable(onClick = onMessageClick).padding(2.dp),
        )
    }
}

/**
 * The followed users on air: a dot, "on air", "following", their avatars at the end and an arrow;
 * the whole row opens the on-air list.
 */
@Composable
fun FollowingSection(following: List<Any?>, isLoading: Boolean, onExpandClicked: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().clickable(onClick = onExpandClicked), verticalAlignment = Alignment.CenterVertically) {
        val highlight = colorResource(R.color.voice_tab_on_air)
        Spacer(Modifier.size(8.dp).clip(CircleShape).background(highlight))
        Spacer(Modifier.width(4.dp))
        Text(stringResource(R.string.on_air), color = highlight, fontSize = 13.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.width(4.dp))
        Text(stringResource(R.string.following_voice_room), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.weight(1f))
        Box {
            Row(horizontalArrangement = Arrangement.spacedBy((-6).dp)) {
                following.filterIsInstance<OnAir>().forEach { AsyncImage(it.avatarUrl, null, Modifier.size(20.dp).clip(CircleShape)) }
            }
        }
        Spacer(Modifier.width(8.dp))
        Image(painterResource(R.drawable.ic_voice_tab_arrow), null, Modifier.size(16.dp))
    }
}

/**
 * One category's rooms in a grid of two columns under pull-to-refresh: one view model per
 * category, keyed by the category, built through its assisted factory.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryRoomList(category: VoiceRoomListCategory, onRoomClick: (String) -> Unit) {
    val categoryViewModel = hiltViewModel<VoiceRoomListViewModel, VoiceRoomListViewModel.Factory>(
        key = category.toString(),
        creationCallback = { factory -> factory.create(category) },
    )
    val items = categoryViewModel.rooms.collectAsLazyPagingItems()
    // A pull starts the list over from its first page; the indicator shows while that load runs.
    PullToRefreshBox(items.loadState.refresh is LoadState.Loading, { items.refresh() }, Modifier.fillMaxSize()) {
        LazyVerticalGrid(
            GridCells.Fixed(2),
            Modifier.fillMaxSize().testTag("lazyColumn"),
            rememberLazyGridState(),
            PaddingValues(14.dp, 8.dp, 14.dp, 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(items.itemCount) { index ->
                val room = items[index]
                if (room != null) RoomCard(room) { onRoomClick(room.roomId) }
            }
        }
    }
}

@Composable
private fun RoomCard(room: VoiceRoom, onClick: () -> Unit) {
    Column(Modifier.clickable(onClick = onClick)) {
        // The shaded square shows the card's place while the cover loads, or when a room has none.
        AsyncImage(room.roomCover, null, Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant))
        Text(room.roomName, Modifier.padding(top = 4.dp), fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text("${room.ownerNickname} · ${room.memberCount}", fontSize = 12.sp, maxLines = 1,
            color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
