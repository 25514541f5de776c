/*
 * Draws the free-trial page with Compose as one fixed column: a top bar, a gender tag, then a
 * scrolling list of players read from a paging source. FreeTrialScreen lays out the page and keeps
 * no state of its own; every tap goes back out through one of its callbacks. Each loaded list slot
 * is drawn by TrialPlayer, which hands the tapped player to the item callback or the voice
 * callback.
 */
@file:JvmName("FreeTrialComposables")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.paging.compose.LazyPagingItems
import coil3.compose.AsyncImage
import com.pk.data.network.response.SkilledUser
import com.pk.playone.R

/**
 * The free-trial page (`ScreenSectionLambda` kind 1, the hand-lowered screen, as source-level
 * Compose in its order and sizes): a top bar titled "Free trial" with back ([onCloseClick]) and
 * its action ([onArrowClick]); 16 dp; the gender tag (a tap: [onGenderClick]); 16 dp; the
 * free-trial players, 16 dp side padding (a tap: [onItemClick]; the voice clip: [onPlayVoiceClick]).
 * [uiState] is the view model's; the tag shows [gender].
 */
@Composable
fun FreeTrialScreen(
    uiState: FreeTrialUiState,
    gender: GenderFilterState,
    genderFlow: LazyPagingItems<SkilledUser>,
    onPlayVoiceClick: (SkilledUser) -> Unit,
    onArrowClick: () -> Unit,
    onGenderClick: () -> Unit,
    onItemClick: (SkilledUser) -> Unit,
    onCloseClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize().background(Color.White)) {
        // The 48 dp bar centres its three texts vertically, and the title's weight pushes the
        // action text to the far end.
        Row(Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("‹", Modifier.clickable(onClick = onCloseClick).padding(end = 12.dp), fontSize = 22.sp)
            Text(stringResource(R.string.free_trial), Modifier.weight(1f), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Text(stringResource(R.string.free_trial_all_skills), Modifier.clickable(onClick = onArrowClick), fontSize = 13.sp, color = AppColors.ButtonBackground)
        }
        Spacer(Modifier.height(16.dp))
        // Padding before clip keeps the 16 dp margin outside the pill; clickable after the
        // background keeps the ripple inside the rounded shape, and the inner padding after it
        // makes the whole pill tappable.
        Text(
            genderLabel(genderFilterFor(gender.gender)),
            Modifier.padding(horizontal = 16.dp).clip(RoundedCornerShape(14.dp)).background(Color(0xFFEEF0F4))
                .clickable(onClick = onGenderClick).padding(horizontal = 12.dp, vertical = 6.dp),
            fontSize = 13.sp,
            color = Color(0xFF333333),
        )
        Spacer(Modifier.height(16.dp))
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            // Reading a slot through the paging items lets paging fetch more as the list scrolls;
            // a slot that is not loaded yet is null and draws nothing.
            items(genderFlow.itemCount) { index ->
                genderFlow[index]?.let { TrialPlayer(it, onItemClick, onPlayVoiceClick) }
            }
        }
    }
}

/** One free-trial player: picture, name, skill; a tap opens the free-trial order, the clip plays the voice. */
@Composable
private fun TrialPlayer(player: SkilledUser, onItemClick: (SkilledUser) -> Unit, onPlayVoiceClick: (SkilledUser) -> Unit) {
    // Clickable comes before padding, so the 8 dp above and below each row also take the tap.
    Row(Modifier.fillMaxWidth().clickable { onItemClick(player) }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        val grey = ColorPainter(Color(0xFFD9D9D9))
        // The same grey fill shows while the picture loads, when loading fails, and when there is
        // no picture to load.
        AsyncImage(player.avatar, null, Modifier.size(48.dp).clip(CircleShape), placeholder = grey, error = grey, fallback = grey, contentScale = ContentScale.Crop)
        Column(Modifier.padding(start = 12.dp).weight(1f)) {
            Text(player.nickname, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(player.userSkill.skill.name, fontSize = 13.sp, color = Color.Gray, maxLines = 1)
        }
        // The voice label appears only when the player has a voice URL; its own clickable takes
        // the tap, so touching it plays the clip and does not open the order.
        if (player.userSkill.voiceUrl.isNotEmpty()) {
            // A duration of 12 reads as ▶ 12 followed by a double quote mark.
            Text("▶ ${player.userSkill.voiceDuration}\"", Modifier.clickable { onPlayVoiceClick(player) }, fontSize = 12.sp, color = AppColors.ButtonBackground)
        }
    }
}
