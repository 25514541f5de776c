/*
 * Draws the players screen with its filter row, player rows and voice-room card, plus the gender
 * label, the gender dialog and a lifecycle hook for impression tracking. PlayersScreen only reads
 * the uiState and paging items it is given and reports every tap through its callbacks, so any
 * change shows up as a new uiState on the next composition. The filter chips pass fixed codes to
 * onFilterClick (0 trial, 1 gender, 2 level), the same codes PlayerSelectionHandler switches on.
 * The voice-room slot is a ComposableLambda called directly, and trackImpressions must run inside
 * composition so its observer follows the lifecycle owner.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import coil3.compose.AsyncImage
import com.pk.data.network.response.SkilledUser
import com.pk.playone.R

// The players of one skill category (PlayersFragment), written as source-level Compose: its
// hand-lowered screen has no file. Parameters in the fragment's order; from the top: a title bar
// (Back, the category, "?" when the category has an instruction link), the filter row (trial,
// gender, level, and Free trial while the user has not used it), the recommended voice rooms when
// there are any, each drawn by the voice-room card slot (PlayersSlotContent case 2, the players
// list's small card as VoiceRoomComposableLambda3 draws it for this fragment), then the paged
// players (pull down to refresh; a line when none are listed). Sizes, colours and texts are this
// build's.

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlayersScreen(
    title: String,
    uiState: PlayersUiState,
    playerState: VoicePlayerDelegate.UiState,
    players: LazyPagingItems<SkilledUser>,
    onBackClick: () -> Any?,
    onInstructionClick: () -> Any?,
    onFilterClick: (Int) -> Any?,
    onOrderClick: (SkilledUser) -> Any?,
    onPlayOrStopAudio: (SkilledUser) -> Unit,
    onPlayerClick: (String) -> Any?,
    onVoiceRoomClick: (String) -> Any?,
    onFreeTrialClick: () -> Any?,
    onRefresh: () -> Any?,
    onPlayerShown: (String) -> Any?,
    voiceRoomCard: ComposableLambda,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxSize()) {
        Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(R.string.back),
                Modifier.clickable { onBackClick() }.padding(horizontal = 16.dp, vertical = 8.dp),
                color = AppColors.ButtonBackground,
            )
            Text(title, Modifier.weight(1f), fontSize = 17.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // The "?" button appears only when the view model loaded a non-empty skill_instruction
            // link, so the instruction click never gets an empty URL from here.
            if (uiState.skillInstructionUrl.isNotEmpty()) {
                Text("?", Modifier.clickable { onInstructionClick() }.padding(16.dp, 8.dp), fontSize = 17.sp)
            }
        }
        // With the free trial removed, the shorter array is used, so the same trialIndex picks its
        // label from a list without the free entry.
        val trialItems = stringArrayResource(if (uiState.removeFreeTrial) R.array.trial_filter_items_wo_free else R.array.trial_filter_items)
        // A levelIndex of 0 means any level, so the list is read one place lower: levelIndex 0
        // gives getOrNull(-1), which is null and shows the placeholder, and levelIndex 2 shows
        // levels[1].name.
        val level = uiState.levels.getOrNull(uiState.levelIndex - 1)?.name ?: stringResource(R.string.players_filter_level)
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // An out-of-range trialIndex falls back to the first label, so with a three-item array
            // a trialIndex of 3 shows item 0.
            FilterChip(trialItems.getOrElse(uiState.trialIndex) { trialItems[0] }) { onFilterClick(0) }
            // uiState keeps the gender as the Int that onGenderFilterSelected stores, so it is
            // turned back into a GenderFilter before it is labelled.
            FilterChip(genderLabel(genderFilterFor(uiState.genderFilter))) { onFilterClick(1) }
            FilterChip(level) { onFilterClick(2) }
            // freeTrialUsed comes from the observed current user and is false when there is none,
            // so the chip shows then too.
            if (!uiState.freeTrialUsed) {
                FilterChip(stringResource(R.string.players_free_trial)) { onFreeTrialClick() }
            }
        }
        if (uiState.recommendedVoiceRoomList.isNotEmpty()) {
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // A room with no roomId gets a tap that does nothing, because the let skips the
                // callback.
                items(uiState.recommendedVoiceRoomList) { room ->
                    val onClick: () -> Unit = { room.roomId?.let(onVoiceRoomClick) }
                    // The slot is called with the current composer and a changed mask of 0. The
                    // only slot built for this screen, PlayersSlotContent, ignores both and draws
                    // PlayersVoiceRoomCard.
                    voiceRoomCard.invoke(Modifier.width(120.dp), room, onClick, currentComposer, 0)
                }
            }
        }
        // The pull indicator follows the paging refresh state, so it also shows during loads that
        // the user did not start by pulling.
        PullToRefreshBox(players.loadState.refresh is LoadState.Loading, { onRefresh() }, Modifier.weight(1f).fillMaxWidth()) {
            // The empty line waits until the refresh stops loading, so it does not flash during a
            // load. During loading an empty LazyColumn is drawn instead.
            if (players.itemCount == 0 && players.loadState.refresh !is LoadState.Loading) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(stringResource(R.string.players_empty), fontSize = 14.sp, color = Color.Gray)
                }
            } else {
                LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 16.dp)) {
                    // Reading players[index] also tells the paging items which position was shown,
                    // and this drives loading of later pages. A null placeholder draws nothing.
                    items(players.itemCount) { index ->
                        players[index]?.let { player -> PlayerRow(player, playerState, onOrderClick, onPlayOrStopAudio, onPlayerClick, onPlayerShown) }
                    }
                }
            }
        }
    }
}

@Composable
private fun FilterChip(text: String, onClick: () -> Unit) {
    Text(
        text,
        Modifier.clip(RoundedCornerShape(14.dp)).background(Color(0xFFEEF0F4)).clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        fontSize = 13.sp,
        color = Color(0xFF333333),
    )
}

/** One player: a tap opens the profile; the voice clip and Order have their own taps. */
@Composable
private fun PlayerRow(
    player: SkilledUser,
    playerState: VoicePlayerDelegate.UiState,
    onOrderClick: (SkilledUser) -> Any?,
    onPlayOrStopAudio: (SkilledUser) -> Unit,
    onPlayerClick: (String) -> Any?,
    onPlayerShown: (String) -> Any?,
) {
    // This is keyed on the id, so onPlayerShown fires each time a row for that player enters
    // composition, including after it scrolls out and back in.
    LaunchedEffect(player.id) { onPlayerShown(player.id) }
    Row(
        Modifier.fillMaxWidth().clickable { onPlayerClick(player.id) }.padding(16.dp, 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Picture(player.avatar, 56, CircleShape)
        Column(Modifier.padding(start = 12.dp).weight(1f)) {
            Text(player.nickname, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text("${player.userSkill.skill.name} · ${player.userSkill.diamond}", fontSize = 13.sp, color = Color.Gray, maxLines = 1)
            // Rows without a voice URL get no play control. playOrStopAudio checks the URL too and
            // sends PlayFailed when it is empty.
            if (player.userSkill.voiceUrl.isNotEmpty()) {
                // playerState is one state shared by all rows, so every row's clip label shows "…"
                // while any clip is loading.
                Text(
                    if (playerState.isLoading) "…" else "▶ ${player.userSkill.voiceDuration}\"",
                    Modifier.clickable { onPlayOrStopAudio(player) }.padding(top = 4.dp),
                    fontSize = 12.sp,
                    color = AppColors.ButtonBackground,
                )
            }
        }
        // Order has its own clickable nested inside the row's, so tapping it calls onOrderClick
        // instead of opening the profile.
        Text(
            stringResource(R.string.players_order),
            Modifier.clip(RoundedCornerShape(14.dp)).background(AppColors.ButtonBackground).clickable { onOrderClick(player) }
                .padding(horizontal = 14.dp, vertical = 6.dp),
            fontSize = 13.sp,
            color = Color.White,
        )
    }
}

/** A picture, grey until (or unless) its image loads. */
@Composable
private fun Picture(url: String, size: Int, shape: androidx.compose.ui.graphics.Shape) {
    // Placeholder, error and fallback use the same grey, so an image that is still loading, has
    // failed or has no URL looks the same.
    AsyncImage(
        url, null, Modifier.size(size.dp).clip(shape),
        placeholder = ColorPainter(Color(0xFFD9D9D9)), error = ColorPainter(Color(0xFFD9D9D9)),
        fallback = ColorPainter(Color(0xFFD9D9D9)), contentScale = ContentScale.Crop,
    )
}

/** A recommended voice room's small card (PlayersSlotContent case 2): its title; a tap enters the room. */
@Composable
fun PlayersVoiceRoomCard(modifier: Modifier, room: NetworkHomeRecommendVoiceRoomInfo, onClick: () -> Unit) {
    Column(modifier.clickable(onClick = onClick)) {
        // The card draws a grey box where the room's picture would be; only the title comes from
        // the room.
        Box(Modifier.size(120.dp).clip(RoundedCornerShape(8.dp)).background(Color(0xFFD9D9D9)))
        // A null title shows as empty text.
        Text(room.title.orEmpty(), Modifier.padding(top = 4.dp), fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** The gender's label. */
@Composable
fun genderLabel(genderFilter: GenderFilter): String = when (genderFilter) {
    // Any GenderFilter entry other than MALE and FEMALE is labelled with the "all" string.
    GenderFilter.MALE -> stringResource(R.string.male)
    GenderFilter.FEMALE -> stringResource(R.string.female)
    else -> stringResource(R.string.filter_gender_all)
}

/**
 * The gender filter's dialog (AppUtils2's hand-lowered GenderSelector as source-level Compose): the
 * genders in GenderFilter's order, the current one marked; a choice goes to [onSelect] and closes it.
 */
@Composable
fun GenderSelector(genderFilter: GenderFilter, onDismiss: () -> Unit, onSelect: (GenderFilter) -> Unit) {
    // A tap outside the dialog or a back press calls onDismiss without calling onSelect.
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.clip(RoundedCornerShape(12.dp)).background(Color.White).padding(vertical = 8.dp)) {
            // The rows follow GenderFilter's declaration order. A tap reports the choice first and
            // then closes the dialog.
            GenderFilter.entries.forEach { gender ->
                Text(
                    genderLabel(gender),
                    Modifier.width(240.dp).clickable { onSelect(gender); onDismiss() }.padding(16.dp, 12.dp),
                    fontSize = 15.sp,
                    color = if (gender == genderFilter) AppColors.ButtonBackground else Color(0xFF333333),
                )
            }
        }
    }
}

/** Keeps [tracker] on the composition's lifecycle, so the impressions queued are sent when it pauses. */
@Composable
fun trackImpressions(tracker: ImpressionTracker) {
    val owner = LocalLifecycleOwner.current
    // This is keyed on owner and tracker, so if either changes, the old observer is removed before
    // the tracker is added to the new lifecycle.
    DisposableEffect(owner, tracker) {
        owner.lifecycle.addObserver(tracker)
        // Removing the observer on dispose stops the lifecycle from holding the tracker once this
        // leaves composition.
        onDispose { owner.lifecycle.removeObserver(tracker) }
    }
}
