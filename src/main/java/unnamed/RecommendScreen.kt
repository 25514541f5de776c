package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.Duration
import java.time.LocalDateTime
import com.pk.data.network.response.PlayerData
import com.pk.data.repository.announcement.AnnouncementData
import com.pk.feature.voice_room.api.model.VoiceRoom
import com.pk.model.AdData
import com.pk.playone.ui.home_voice_room_list_tab.AdBanners
import androidx.compose.foundation.layout.aspectRatio
import com.pk.playone.R

/**
 * The home tab's sections, in the order the home list shows them (the order the section builder
 * lists them in).
 */
enum class HomeSection {
    Banner, FreeTrial, QuickEntries, Skill, ServiceGame, TwitchEntry, MostPopularPlayer, Announcement,
    TopRanks, HotVoiceRoom, FirstPartRecommendPlayer, TryQuickOrder, LastPartRecommendPlayer, HomeRecommendVoiceRoom,
}

/**
 * What the home tab's items do (the home list's handler, `HomeActionHandler` in its section builder;
 * its cases are DispatchLambda6's 7-9 and the member references of RecommendSectionContent):
 * a banner opens its link, a skill lists its players, "More" opens all skills, a ranked user opens the profile, a player is counted as clicked on
 * the home (the impression tracker) and opens the profile, a player shown is counted as an
 * impression; the quick-order card selects the Quick order tab, the Twitch entry opens its
 * channel, a hot or recommended voice room is entered; all through the main view model, as
 * MainActivity handles its events.
 */
class HomeBannerHandler(private val mainViewModel: MainViewModel, private val impressionTracker: ImpressionTracker) {
    fun onSkillClick(skillId: Int, skillName: String) {
        mainViewModel.mainEventChannel.trySend(OpenPlayersEvent(skillId, skillName))
    }

    /** The skills' "More" opens all skills (MainActivity's OpenAllSkillsEvent, which nothing sent). */
    fun onSkillMoreClick() {
        mainViewModel.mainEventChannel.trySend(OpenAllSkillsEvent)
    }

    /**
     * The free-trial banner (ActionLambda case 23, `home_freetest_click`): as the
     * skills' "More", it opens all skills.
     */
    fun onFreeTrialRemainingBannerClick() {
        mainViewModel.mainEventChannel.trySend(OpenAllSkillsEvent)
    }

    fun onTopRankClick(position: Int, rank: RankModel) = mainViewModel.openPlayerProfile(rank.rankData.userId)

    fun onPlayerClick(position: Int, player: PlayerData) {
        impressionTracker.sendPlayerClickEvent(player.user.id, PlayerClickType.Click, HomeSource.Home)
        mainViewModel.openPlayerProfile(player.user.id)
    }

    fun onPlayerShown(userId: String) = impressionTracker.queueImpression(userId, HomeSource.Home)

    fun onTryQuickOrderClick() = mainViewModel.selectTab(MainTab.QuickOrder)

    /**
     * A quick entry (`HomeEntryContent` 1, whose clicks pass an [EntranceType]):
     * Quick order selects its tab; the chat groups open the global group list (MainActivity's
     * OpenGlobalChatGroupListEvent).
     */
    fun onEntranceClick(type: EntranceType) {
        when (type) {
            EntranceType.QuickOrder -> mainViewModel.selectTab(MainTab.QuickOrder)
            EntranceType.GlobalChatGroup -> mainViewModel.mainEventChannel.trySend(OpenGlobalChatGroupListEvent)
        }
    }

    /** A banner opens its link as MainActivity does an ad redirect handed to it (a guest signs in first). */
    fun onBannerClick(ad: AdData) {
        val link = ad.jumpUrl ?: return
        mainViewModel.viewModelScope.launch { mainViewModel.handleAdRedirect(link) }
    }

    /** A mini game opens its game page (the main view model's openWebGame). */
    fun onServiceGameClick(game: WebServiceGame) = mainViewModel.openWebGame(game)

    /** The Twitch entry opens its channel page (MainActivity's OpenTwitchEvent, which nothing sent). */
    fun onTwitchClick(entry: TwitchLiveEntry) {
        mainViewModel.mainEventChannel.trySend(OpenTwitchEvent(entry.uriString))
    }

    /** A hot voice room is entered from the home (DeferredAction case 25; its click event is left out). */
    fun onHotVoiceRoomClick(room: VoiceRoom) = mainViewModel.enterVoiceRoom(room.roomId, CreateVoiceRoomType.HomeHotVoiceRoom)

    /** The recommended-voice panel's room is entered (FunctionRefFollow case 10; its click event is left out). */
    fun onHomeRecommendVoiceRoomClick(roomId: String) = mainViewModel.enterVoiceRoom(roomId, CreateVoiceRoomType.HomeRecommendVoiceRoom)
}

/**
 * The home tab (`RecommendScreen.recommendContent` in the left-out restart lambda): the
 * home list of [viewModel]'s state, its sections in [HomeSection]'s order. Source-level Compose in
 * place of the left-out hand-lowered one, which calls merged content lambdas with no file.
 */
object RecommendScreen {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun recommendContent(
        mainViewModel: MainViewModel,
        impressionTracker: ImpressionTracker,
        modifier: Modifier = Modifier,
        viewModel: ChatRoomViewModel = viewModel(),
    ) {
        val uiState by viewModel.uiStateFlow.collectAsState()
        val handler = remember(mainViewModel, impressionTracker) { HomeBannerHandler(mainViewModel, impressionTracker) }
        val titles = HomeSectionTitles(
            skills = stringResource(R.string.home_skills_title),
            mostPopularPlayers = stringResource(R.string.home_most_popular_players_title),
            topRanks = stringResource(R.string.home_top_ranks_title),
            hotVoiceRooms = stringResource(R.string.home_hot_voice_rooms_title),
            recommendPlayers = stringResource(R.string.home_recommend_players_title),
            tryQuickOrder = stringResource(R.string.home_try_quick_order),
        )
        // Pulling the list down refreshes the feed; the indicator shows while it loads again.
        PullToRefreshBox(uiState.loadState == LoadState2.Refreshing, viewModel::onRefresh, modifier.fillMaxSize()) {
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 16.dp)) {
                homeSections(uiState, HomeSection.entries, handler, titles)
            }
        }
    }
}

/** The section titles, read once per composition (the items of `HomeSectionTitles`). */
class HomeSectionTitles(
    val skills: String,
    val mostPopularPlayers: String,
    val topRanks: String,
    val hotVoiceRooms: String,
    val recommendPlayers: String,
    val tryQuickOrder: String,
)

/**
 * The home list's items: nothing until the home feed has
 * loaded; then each section in the order of [sections], each with fixed keys, a title only with
 * its content.
 */
fun LazyListScope.homeSections(
    uiState: ChatGroupState2,
    sections: List<HomeSection>,
    handler: HomeBannerHandler,
    titles: HomeSectionTitles,
) {
    val recommend = uiState.recommend ?: return
    for (section in sections) {
        when (section) {
            // A missing banner info and an empty banner list both skip the banner.
            HomeSection.Banner -> {
                val banners = uiState.banner?.banners.orEmpty().filterIsInstance<AdData>()
                if (banners.isNotEmpty()) {
                    item("banner") { AdBanners(banners, handler::onBannerClick, Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp)) }
                }
            }

            HomeSection.FreeTrial -> {
                val dueDate = uiState.freeTrialDueDate
                if (dueDate != null) {
                    item("free_trial_due_date") { FreeTrialRemainingBanner(dueDate, handler) }
                }
            }

            // The quick entries show with no data of their own, as soon as the feed has loaded.
            HomeSection.QuickEntries -> item("quick_entries") { QuickEntryRow(handler) }

            HomeSection.Announcement -> if (uiState.announcements.any { it is AnnouncementData.NobleUpgrade }) {
                item("announcementMarquee") { AnnouncementMarquee(uiState.announcements) }
            }

            // The recommended-voice panel shows itself only while it has a room.
            HomeSection.HomeRecommendVoiceRoom -> item("home_recommend_voice_room") {
                SeatSelectionPanel(true, handler::onHomeRecommendVoiceRoomClick, Modifier.padding(16.dp, 8.dp))
            }

            HomeSection.ServiceGame -> {
                val games = recommend.serviceGames.filterIsInstance<WebServiceGame>()
                if (games.isNotEmpty()) {
                    item("service_games") { ServiceGameRow(games, handler::onServiceGameClick) }
                }
            }

            HomeSection.Skill -> {
                val skills = recommend.hotSkills.filterIsInstance<HotSkill>()
                if (skills.isNotEmpty()) {
                    item("skills_title") { SectionTitle(titles.skills) }
                    item("skills") { SkillRow(skills, handler) }
                }
            }

            HomeSection.TwitchEntry -> {
                val entry = recommend.twitchData
                if (entry != null) {
                    item("recommendTwitchLiveEntry") { TwitchEntryRow(entry, handler) }
                }
            }

            HomeSection.MostPopularPlayer -> {
                val players = recommend.mostPopularPlayers.filterIsInstance<PlayerData>()
                if (players.isNotEmpty()) {
                    item("most_popular_players_title") { SectionTitle(titles.mostPopularPlayers) }
                    item("most_popular_players") { PopularPlayerRow(players, handler) }
                }
            }

            HomeSection.TopRanks -> {
                val topRanks = recommend.topRanks.filterIsInstance<RankModel>()
                if (topRanks.isNotEmpty()) {
                    item("top_ranks_title") { SectionTitle(titles.topRanks) }
                    // The key carries the list's hash code, so new ranks make a new item.
                    item("top_ranks_" + topRanks.hashCode()) { TopRankRow(topRanks, handler) }
                }
            }

            HomeSection.HotVoiceRoom -> {
                // Each room is shown with its recommended flag cleared.
                val rooms = recommend.hotVoiceRooms.filterIsInstance<VoiceRoom>().map { it.copy(isRecommended = false) }
                if (rooms.isNotEmpty()) {
                    item("hot_voice_rooms_title") { SectionTitle(titles.hotVoiceRooms) }
                    item("hot_voice_rooms") { VoiceRoomRow(rooms, handler) }
                }
            }

            HomeSection.FirstPartRecommendPlayer -> {
                val players = recommend.firstPartRecommendPlayers.filterIsInstance<PlayerData>()
                if (players.isNotEmpty()) {
                    item("recommend_players_title") { SectionTitle(titles.recommendPlayers) }
                    itemsIndexed(players, key = { _, it -> "first_" + it.user.id }) { index, it -> PlayerListItem(index, it, handler) }
                }
            }

            HomeSection.TryQuickOrder -> item("try_quick_order") {
                Text(
                    titles.tryQuickOrder,
                    Modifier.fillMaxWidth().padding(16.dp, 8.dp).clip(RoundedCornerShape(8.dp))
                        .background(Color(0xFFFFE9D6)).clickable { handler.onTryQuickOrderClick() }.padding(16.dp),
                    color = Color(0xFF8A4B14),
                    fontWeight = FontWeight.Bold,
                )
            }

            HomeSection.LastPartRecommendPlayer -> {
                val players = recommend.lastPartRecommendPlayers.filterIsInstance<PlayerData>()
                itemsIndexed(players, key = { _, it -> "last_" + it.user.id }) { index, it -> PlayerListItem(index, it, handler) }
            }
        }
    }
}

@Composable
private fun SectionTitle(title: String) {
    Text(title, Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp), fontSize = 17.sp, fontWeight = FontWeight.Bold)
}

/** A round picture, grey until (or unless) its image loads. */
@Composable
private fun Picture(url: String, size: Int, shape: androidx.compose.ui.graphics.Shape = CircleShape) {
    AsyncImage(
        url, null, Modifier.size(size.dp).clip(shape),
        placeholder = ColorPainter(Color(0xFFD9D9D9)), error = ColorPainter(Color(0xFFD9D9D9)),
        fallback = ColorPainter(Color(0xFFD9D9D9)), contentScale = ContentScale.Crop,
    )
}

@Composable
private fun SkillRow(skills: List<HotSkill>, handler: HomeBannerHandler) {
    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        items(skills, key = { it.id }) { skill ->
            Column(
                Modifier.width(72.dp).clickable { handler.onSkillClick(skill.id, skill.name) },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Picture(skill.imageUrl, 56, RoundedCornerShape(12.dp))
                Text(skill.name, Modifier.padding(top = 4.dp), fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        item("more") {
            Column(Modifier.width(72.dp).clickable { handler.onSkillMoreClick() }, horizontalAlignment = Alignment.CenterHorizontally) {
                Box(Modifier.size(56.dp).clip(RoundedCornerShape(12.dp)).background(Color(0xFFEEEEEE)), contentAlignment = Alignment.Center) {
                    Text("…", fontSize = 20.sp, color = Color(0xFF555555))
                }
                Text(stringResource(R.string.home_skills_more), Modifier.padding(top = 4.dp), fontSize = 13.sp)
            }
        }
    }
}

@Composable
private fun PopularPlayerRow(players: List<PlayerData>, handler: HomeBannerHandler) {
    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        itemsIndexed(players, key = { _, it -> it.user.id }) { index, player ->
            LaunchedEffect(player.user.id) { handler.onPlayerShown(player.user.id) }
            Column(
                Modifier.width(96.dp).clickable { handler.onPlayerClick(index, player) },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Picture(player.user.avatar, 88, RoundedCornerShape(12.dp))
                Text(player.user.name, Modifier.padding(top = 4.dp), fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(player.skill.name, fontSize = 12.sp, color = Color.Gray, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

@Composable
private fun PlayerListItem(index: Int, player: PlayerData, handler: HomeBannerHandler) {
    LaunchedEffect(player.user.id) { handler.onPlayerShown(player.user.id) }
    Row(
        Modifier.fillMaxWidth().clickable { handler.onPlayerClick(index, player) }.padding(16.dp, 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Picture(player.user.avatar, 56)
        Column(Modifier.padding(start = 12.dp).weight(1f)) {
            Text(player.user.name, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(player.skill.name, fontSize = 13.sp, color = Color.Gray, maxLines = 1)
            if (player.user.signature.isNotEmpty()) {
                Text(player.user.signature, fontSize = 12.sp, color = Color.Gray, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/**
 * The quick entries (`HomeEntryContent` 1, no file): Quick order and the chat groups, each a mark
 * in its own colour over its name, an equal share of the width.
 */
@Composable
private fun QuickEntryRow(handler: HomeBannerHandler) {
    Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        for ((type, title, color) in listOf(
            Triple(EntranceType.QuickOrder, R.string.quick_order, Color(0xFFFF8A3D)),
            Triple(EntranceType.GlobalChatGroup, R.string.group_list_title, Color(0xFF3DA5E0)),
        )) {
            Column(Modifier.weight(1f).clickable { handler.onEntranceClick(type) }, horizontalAlignment = Alignment.CenterHorizontally) {
                Box(Modifier.size(48.dp).clip(RoundedCornerShape(12.dp)).background(color))
                Text(stringResource(title), Modifier.padding(top = 4.dp), fontSize = 13.sp)
            }
        }
    }
}

@Composable
private fun TopRankRow(ranks: List<RankModel>, handler: HomeBannerHandler) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
        ranks.forEachIndexed { index, rank ->
            Column(
                Modifier.clickable { handler.onTopRankClick(index, rank) },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(Modifier.size(56.dp).clip(CircleShape).background(Color(0xFFFFD54F)), contentAlignment = Alignment.Center) {
                    Text("${rank.rank}", fontSize = 20.sp, fontWeight = FontWeight.Bold, color = Color(0xFF5D4300))
                }
            }
        }
    }
}

@Composable
private fun VoiceRoomRow(rooms: List<VoiceRoom>, handler: HomeBannerHandler) {
    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        items(rooms, key = { it.roomId }) { room ->
            Column(Modifier.width(120.dp).clickable { handler.onHotVoiceRoomClick(room) }) {
                Picture(room.roomCover, 120, RoundedCornerShape(8.dp))
                Text(room.roomName, Modifier.padding(top = 4.dp), fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(room.ownerNickname, fontSize = 12.sp, color = Color.Gray, maxLines = 1)
            }
        }
    }
}

/**
 * The FreeTrial section (HomeItemContent case 5): a counter that starts again at
 * 0 for each due date and that a countdown keeps as the seconds left until it (none once it has
 * passed), read each second; the banner shows it and opens all skills.
 */
@Composable
private fun FreeTrialRemainingBanner(dueDate: LocalDateTime, handler: HomeBannerHandler) {
    val remaining = remember(dueDate) { mutableIntStateOf(0) }
    LaunchedEffect(dueDate, remaining) {
        while (true) {
            remaining.intValue = Duration.between(LocalDateTime.now(), dueDate).seconds.coerceIn(0, Int.MAX_VALUE.toLong()).toInt()
            delay(1000)
        }
    }
    val seconds = remaining.intValue
    Text(
        stringResource(R.string.home_free_trial_remaining, "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)),
        Modifier.fillMaxWidth().padding(16.dp, 8.dp).clip(RoundedCornerShape(8.dp))
            .background(Color(0xFFFFF3C4)).clickable { handler.onFreeTrialRemainingBannerClick() }.padding(16.dp),
        color = Color(0xFF6B4E00),
        fontWeight = FontWeight.Bold,
    )
}

/**
 * The home marquee (`SingleCaptureContent` case 9, no file): the
 * announcements' texts in one line that scrolls across. A noble upgrade says its `content`; the
 * other kinds are not read here (see [AnnouncementData]).
 */
@Composable
private fun AnnouncementMarquee(announcements: List<AnnouncementData>) {
    val text = announcements.filterIsInstance<AnnouncementData.NobleUpgrade>().joinToString("      ") { it.data.content }
    Text(
        text, Modifier.fillMaxWidth().padding(16.dp, 8.dp).clip(RoundedCornerShape(8.dp)).background(Color(0xFFFFF0F5))
            .padding(12.dp, 8.dp).basicMarquee(),
        color = Color(0xFF8E244D), fontSize = 14.sp, maxLines = 1,
    )
}

@Composable
private fun TwitchEntryRow(entry: TwitchLiveEntry, handler: HomeBannerHandler) {
    Row(Modifier.fillMaxWidth().clickable { handler.onTwitchClick(entry) }.padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(12.dp).clip(CircleShape).background(Color(0xFF9146FF)))
        Spacer(Modifier.width(8.dp))
        Text(entry.title, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
    Spacer(Modifier.height(4.dp))
}

/**
 * The mini games in one row, each an equal share of the width (the left-out
 * `ServiceStatusList`): the game's picture at 2.93:1 under its name in bold at the start.
 */
@Composable
private fun ServiceGameRow(games: List<WebServiceGame>, onServiceGameClick: (WebServiceGame) -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (game in games) {
            Box(Modifier.weight(1f).clickable { onServiceGameClick(game) }.fillMaxWidth()) {
                AsyncImage(
                    game.gameImage, null, Modifier.fillMaxWidth().aspectRatio(2.9333334f),
                    placeholder = ColorPainter(Color(0xFF7E57C2)), error = ColorPainter(Color(0xFF7E57C2)),
                    fallback = ColorPainter(Color(0xFF7E57C2)), contentScale = ContentScale.FillWidth,
                )
                Text(
                    game.gameName, Modifier.align(Alignment.CenterStart).fillMaxWidth(0.6f).padding(start = 10.dp),
                    fontSize = 20.sp, color = Color.White, fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
