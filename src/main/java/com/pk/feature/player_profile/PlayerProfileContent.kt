package com.pk.feature.player_profile

import androidx.fragment.app.Fragment
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage
import unnamed.BadgeDisplayLimit
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.pk.feature.album.api.model.AlbumItem
import com.pk.feature.feed.feed_details.FeedDetailsFragment
import com.pk.feature.player_profile.api.model.ProfileMenuFrom
import com.pk.feature.player_profile.gift_wall.rank_bottom_sheet.GiftWallRankBottomSheetFragment
import com.pk.feature.player_profile.guardian.GuardianBottomSheetDialogFragment
import com.pk.feature.player_profile.profile_menu.ProfileMenuDialog
import com.pk.playone.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AlbumNavigator
import unnamed.AppColors
import unnamed.AppLogger
import unnamed.AvatarImage
import unnamed.ChatGroupClickEvent
import unnamed.ChatNavigator
import com.pk.model.ChatRoomEntryPoint
import unnamed.FeedData
import unnamed.GiftWallSummary
import unnamed.GoSkillDetail
import unnamed.LoginNavigator
import unnamed.LoginRequiredEvent
import unnamed.OrderNavigator
import unnamed.PlayFailed
import unnamed.PlayerProfileUiState
import unnamed.ProfileTab
import unnamed.RankSummary
import unnamed.ShowGiftWallRankSummary
import unnamed.ShowErrorEvent
import unnamed.SignedInState
import unnamed.UserSkillLoginEvent
import com.pk.feature.chat_group.ChatGroupFragment

// The player profile's parts that PlayerProfileFragment calls (the top bar, header, gift section,
// tab row and tab content, the tab sync and the event handlers), as the fragment's calls use them:
// source-level Compose of this build.

private val Muted = Color(0xFF8E8E96)

/** Back, the player's name once the profile has arrived, Report and the more menu. */
@Composable
fun PlayerProfileTopBar(fragment: PlayerProfileFragment, uiState: PlayerProfileUiState) {
    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.player_profile_back), Modifier.clickable { fragment.parentFragmentManager.popBackStack() })
        Text(uiState.user?.nickname.orEmpty(), Modifier.weight(1f).padding(horizontal = 12.dp), fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.player_profile_report), Modifier.clickable { fragment.onReportClick(uiState.userId) })
        // The more menu (report, block), as PlayerProfileAction case 3 opens it.
        Text(
            stringResource(R.string.player_profile_more),
            Modifier.padding(start = 12.dp).clickable {
                ProfileMenuDialog.showProfileMenu(fragment.requireActivity(), uiState.userId, ProfileMenuFrom.Profile)
            },
        )
    }
}

/** The avatar, the name, the account (copied on a tap) and the signature. */
@Composable
fun PlayerProfileHeader(fragment: PlayerProfileFragment, uiState: PlayerProfileUiState, headerOffset: MutableFloatState) {
    val user = uiState.user ?: return
    Column {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            AvatarImage(user.avatar, Modifier.size(64.dp))
            Column(Modifier.padding(start = 12.dp)) {
                Text(user.nickname, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Text(
                    stringResource(R.string.my_profile_user_id, user.account), fontSize = 13.sp, color = Muted,
                    modifier = Modifier.clickable { fragment.onCopyClick(user.account) },
                )
                if (user.signature.isNotEmpty()) Text(user.signature, fontSize = 14.sp)
                // The voice introduction (`voice`, its seconds `voice_len`), played on a tap.
                if (user.voice.isNotEmpty()) Text(
                    stringResource(R.string.player_profile_voice, user.voiceLen), fontSize = 13.sp, color = AppColors.ButtonBackground,
                    modifier = Modifier.clickable { fragment.viewModel.voicePlayerDelegate.play(user.voice) },
                )
                // The player's guardian sheet (PlayerProfileAction case 4).
                Text(
                    stringResource(R.string.guardian_title), fontSize = 13.sp, color = AppColors.ButtonBackground,
                    modifier = Modifier.clickable { GuardianBottomSheetDialogFragment.show(fragment.childFragmentManager, uiState.userId) },
                )
                // The chat with the player (PlayerProfileAction case 7).
                Text(
                    stringResource(R.string.chat), fontSize = 13.sp, color = AppColors.ButtonBackground,
                    modifier = Modifier.clickable { fragment.openChat(uiState) },
                )
            }
        }
        PlayerProfileSkills(fragment, uiState)
        PlayerProfileBadges(fragment, uiState)
        PlayerProfileChatGroups(fragment)
    }
}

/**
 * The chat groups the player is in (the hand-lowered ItemContentRenderer case 11, which stays
 * out): each group's cover, with the owner mark on the groups the player owns; a tap
 * opens the group (onChatGroupClick, which asks a guest to sign in first). Nothing shows while the
 * player is in no group.
 */
@Composable
fun PlayerProfileChatGroups(fragment: PlayerProfileFragment) {
    val groups = fragment.viewModel.chatGroupPagingFlow.collectAsLazyPagingItems()
    if (groups.itemCount == 0) return
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(stringResource(R.string.player_profile_chat_groups), fontWeight = FontWeight.Bold)
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (index in 0 until groups.itemCount) {
                val group = groups[index] ?: continue
                Box(Modifier.size(64.dp).clickable { fragment.onChatGroupClick(group.chatGroupData.groupId) }) {
                    AsyncImage(
                        group.chatGroupData.groupCover, group.chatGroupData.groupName,
                        Modifier.fillMaxSize().background(Color(0xFFE3E3E8), RoundedCornerShape(8.dp)),
                    )
                    if (group.isOwner) {
                        Image(painterResource(R.drawable.ic_chat_group_owner), null, Modifier.align(Alignment.TopEnd).size(16.dp))
                    }
                }
            }
        }
    }
}

/**
 * The player's badges (the hand-lowered `SyncProcessor.awardWallSection`, which stays out): the
 * shown badges ten to a row, a tap on one opens the badge wall (onBadgeClick); under them More
 * shows them all (onBadgeExpandClick), All opens the badge wall (onBadgeMoreClick), None no button.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PlayerProfileBadges(fragment: PlayerProfileFragment, uiState: PlayerProfileUiState) {
    if (uiState.visibleBadgeImageList.isEmpty()) return
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 2.dp)) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp), maxItemsInEachRow = 10) {
            for (image in uiState.visibleBadgeImageList) {
                AsyncImage(image, null, Modifier.size(28.dp).testTag("player_profile_badge").clickable(onClick = fragment::onBadgeClick))
            }
        }
        val button = when (uiState.badgeDisplayLimit) {
            BadgeDisplayLimit.More -> Triple(R.string.more_badge, R.drawable.ic_more_badge, fragment::onBadgeExpandClick)
            BadgeDisplayLimit.All -> Triple(R.string.all_badge, R.drawable.ic_service_time_arrow, fragment::onBadgeMoreClick)
            BadgeDisplayLimit.None -> null
        } ?: return@Column
        Row(
            Modifier.padding(vertical = 10.dp).background(Color(0xFFF4F4F6), RoundedCornerShape(10.dp))
                .clickable(onClick = button.third).padding(start = 8.dp, top = 2.dp, end = 4.dp, bottom = 1.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(button.first), fontSize = 11.sp, fontWeight = FontWeight.SemiBold, color = Muted)
            Image(painterResource(button.second), null, Modifier.padding(start = 2.dp).size(16.dp))
        }
    }
}

/**
 * The player's skills, each with its price and Order, which orders it (onOrderClick, which asks a
 * guest to sign in first); a skill's name opens its page (onSkillClick, OrderSkillFragment).
 */
@Composable
fun PlayerProfileSkills(fragment: PlayerProfileFragment, uiState: PlayerProfileUiState) {
    if (uiState.skills.isEmpty()) return
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.player_profile_skills), fontWeight = FontWeight.Bold)
        for (skill in uiState.skills) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(skill.skill.name, Modifier.weight(1f).clickable { fragment.onSkillClick(skill) })
                Text(stringResource(R.string.order_unit_price, skill.diamond.toInt(), skill.skill.unit), color = Muted, fontSize = 13.sp)
                Text(
                    stringResource(R.string.order_now),
                    Modifier.padding(start = 12.dp).background(AppColors.ButtonBackground, RoundedCornerShape(14.dp))
                        .clickable { fragment.onOrderClick(false, skill) }.padding(horizontal = 14.dp, vertical = 6.dp),
                    color = Color.White,
                )
            }
        }
    }
}

/**
 * The gift wall's summary, shown once there is one: its header opens the gift wall (the "more"
 * link), a sender type's card its ranking over the summary's time range.
 */
@Composable
fun PlayerProfileGiftSection(summary: GiftWallSummary?, fragment: PlayerProfileFragment, uiState: PlayerProfileUiState, headerOffset: MutableFloatState) {
    if (summary == null) return
    RankSummary(
        summary,
        onSenderTypeClick = { fragment.onRankClick(it, summary.timeRange) },
        showHeader = true,
        modifier = Modifier.padding(16.dp),
        onHeaderClick = fragment::onMoreGiftClick,
    )
}

/** One tab per [ProfileTab]; a tap selects it and scrolls the list to the tab content. */
@Composable
fun PlayerProfileTabRow(
    tabs: List<ProfileTab>, fragment: PlayerProfileFragment, selectedTab: MutableIntState, scope: CoroutineScope,
    scrollState: LazyListState, uiState: PlayerProfileUiState,
) {
    // Foundation clickables: material3's tabs need the material ripple, which is not served.
    Row(Modifier.fillMaxWidth()) {
        tabs.forEachIndexed { index, tab ->
            val selected = index == selectedTab.intValue
            Text(
                stringResource(tab.title),
                Modifier.weight(1f).clickable {
                    selectedTab.intValue = index
                    scope.launch { scrollState.animateScrollToItem(PlayerProfileScreenItems.TAB_ROW) }
                }.padding(vertical = 12.dp),
                color = if (selected) Color.Black else Muted,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/** The tabs' sections in order: the player's posts, then the photos of the public album (reviews have no endpoint here). */
@Composable
fun PlayerProfileTabContent(
    scrollState: LazyListState, tabs: List<ProfileTab>, feedItems: LazyPagingItems<FeedData>, reviewItems: LazyPagingItems<Any>,
    photoItems: LazyPagingItems<AlbumItem>, fragment: PlayerProfileFragment, uiState: PlayerProfileUiState,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        for (i in 0 until feedItems.itemCount) {
            val feed = feedItems[i] ?: continue
            // A post opens its details (PlayerProfileEventHandler's OpenFeedDetailsEvent).
            Text(
                feed.content,
                Modifier.fillMaxWidth().background(Color(0xFFF4F4F6))
                    .clickable { FeedDetailsFragment.show(fragment.requireActivity(), fragment.containerId, feed.id) }.padding(12.dp),
            )
        }
        if (feedItems.itemCount == 0) Text(stringResource(R.string.player_profile_no_posts), color = Muted)
        Text(stringResource(R.string.album_list_title), Modifier.clickable { fragment.openAlbumList() }, color = Muted)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (i in 0 until photoItems.itemCount) {
                val photo = photoItems[i] as? AlbumItem.Image ?: continue
                AvatarImage(photo.url, Modifier.size(96.dp))
            }
        }
    }
}

/** Positions in the profile's list: header, gift section, tab row, then the tab content. */
object PlayerProfileScreenItems {
    const val TAB_ROW = 2
}

/** Keeps the selected tab at the tab content while the list is scrolled past the tab row. */
suspend fun syncSelectedTab(scrollState: LazyListState, tabs: List<ProfileTab>, selectedTab: MutableIntState) {
    snapshotFlow { scrollState.firstVisibleItemIndex }.collect { first ->
        if (first > PlayerProfileScreenItems.TAB_ROW && selectedTab.intValue >= tabs.size) selectedTab.intValue = 0
    }
}

/** The album click (PlayerProfileClickHandler case 3): a guest gets LoginRequiredEvent, a signed-in user the album list. */
fun PlayerProfileFragment.openAlbumList() {
    if (viewModel._uiState.value.loginState !is SignedInState) {
        viewModel.eventChannel.trySend(LoginRequiredEvent)
        return
    }
    AlbumNavigator().open(parentFragmentManager, containerId, userId)
}

/**
 * The profile's chat (PlayerProfileAction case 7, the bottom chat): a signed-in user opens the chat
 * room with the player, from the user profile; any other state opens the charge screen, as that
 * case does.
 */
fun PlayerProfileFragment.openChat(uiState: PlayerProfileUiState) {
    if (uiState.loginState !is SignedInState) gachaViewModelProvider.openCharge(requireActivity())
    else ChatNavigator().openChat(parentFragmentManager, containerId, userId, ChatRoomEntryPoint.USER_PROFILE)
}

/** The view model's events: a skill's detail and an order open the order screens, a chat group opens it, a guest signs in. */
fun PlayerProfileFragment.handlePlayerProfileEvent(event: Any, scope: CoroutineScope, scrollState: LazyListState) {
    AppLogger.debug("onEvent $event")
    when (event) {
        is GoSkillDetail -> orderNavigator.openOrderSkill(parentFragmentManager, containerId, event.userSkillData, userId)
        // Source, dispatch id, quantity, dispatch free trial and Steam skill take their defaults.
        is UserSkillLoginEvent -> OrderNavigator.openOrderDefault(
            orderNavigator, parentFragmentManager, containerId, event.data, userId, event.useFreeTrial, 0, 1, false, null, 0x3E0,
        )
        is ChatGroupClickEvent -> ChatGroupFragment.show(parentFragmentManager, containerId, event.groupId)
        // The sheet's fields are set before it is shown.
        is ShowGiftWallRankSummary -> GiftWallRankBottomSheetFragment().apply {
            this.containerId = this@handlePlayerProfileEvent.containerId
            this.senderType = event.senderType
            this.timeRange = event.timeRange
            this.summaryData = event.summaryData
        }.show(parentFragmentManager, "GiftWallRankBottomSheetFragment")
        LoginRequiredEvent -> LoginNavigator().openLogin(requireContext())
    }
}

/** The feed list's events: a guest signs in, an error is told. */
fun PlayerProfileFragment.handleFeedListEvent(event: Any) {
    when (event) {
        LoginRequiredEvent -> LoginNavigator().openLogin(requireContext())
        is ShowErrorEvent -> Toast.makeText(requireContext(), event.errorMessage, Toast.LENGTH_SHORT).show()
        else -> AppLogger.debug("feed list event $event")
    }
}

/** A voice clip that cannot be played is told. */
fun Fragment.handleVoicePlayerEvent(event: Any) {
    if (event == PlayFailed) {
        activity?.let { Toast.makeText(it, R.string.can_not_play_recording, Toast.LENGTH_SHORT).show() }
    }
}

