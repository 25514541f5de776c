/*
 * Shows a paged list of recommended players in Compose, with a Back and title bar on top. Each
 * loaded player becomes a row; tapping the row reports the player through onProfileClick. A
 * separate play or stop button reports it through onPlayMeClick. Which row shows Stop depends only
 * on favoritedItemIds, which the caller updates after handling onPlayMeClick. The rows themselves
 * keep no playback state.
 */
package unnamed

import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.pk.data.network.response.ExclusiveRecommendedPlayer
import com.pk.playone.R

/**
 * The exclusive recommended players' list (ExclusiveRecommendedPlayerListFragment; no file in the
 * tree, written from its caller): Back and the title over the players page by page, each with its
 * avatar (a plain circle), nickname, skill and price, and a button that plays or stops the skill's
 * voice clip ([favoritedItemIds] is the player whose clip plays). A row opens the player.
 */
@Composable
fun ProfileActor(
    namedProfileModels: LazyPagingItems<ExclusiveRecommendedPlayer>,
    favoritedItemIds: String?,
    onProfileClick: (ExclusiveRecommendedPlayer) -> Unit,
    onPlayMeClick: (ExclusiveRecommendedPlayer) -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier,
) {
    // White full-size column: the bar is fixed, and the list below it scrolls on its own.
    Column(modifier.fillMaxSize().background(Color.White)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.back), Modifier.clickable(onClick = onBackClick), color = Color(0xFF3D5AFE))
            Text(stringResource(R.string.exclusive_recommended_players), Modifier.weight(1f).padding(start = 16.dp), fontSize = 18.sp)
        }
        // weight(1f) gives the list all the height left under the bar, so it scrolls there instead
        // of growing past the screen.
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            // Indexing namedProfileModels lets Paging load later pages as rows appear. Null
            // placeholders are skipped, so those slots draw nothing.
            items(namedProfileModels.itemCount) { index ->
                val player = namedProfileModels[index]
                if (player != null) {
                    // Every row whose userId equals favoritedItemIds shows Stop. When
                    // favoritedItemIds is null, no row with a non-null userId shows Stop.
                    PlayerRow(player, player.userId == favoritedItemIds, onProfileClick, onPlayMeClick)
                }
            }
        }
    }
}

@Composable
private fun PlayerRow(
    player: ExclusiveRecommendedPlayer,
    isPlaying: Boolean,
    onProfileClick: (ExclusiveRecommendedPlayer) -> Unit,
    onPlayMeClick: (ExclusiveRecommendedPlayer) -> Unit,
) {
    // The whole row opens the player. The play button has its own clickable, and Compose gives a
    // tap to the innermost clickable, so tapping the button does not open the profile.
    Row(
        Modifier.fillMaxWidth().clickable { onProfileClick(player) }.padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A 48 dp grey circle sits where the avatar goes; no image is loaded.
        Box(Modifier.size(48.dp).clip(CircleShape).background(Color(0xFFD0D4DC)))
        Column(Modifier.weight(1f)) {
            // The nickname stays on one line and is cut off with an ellipsis when it is too long.
            Text(player.nickname, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // For example, a skill named Chat priced at 30 diamonds per hr reads Chat · 30/hr.
            Text("${player.skill.name} · ${player.skill.diamond}/${player.skill.unit}", fontSize = 13.sp, color = Color.Gray, maxLines = 1)
        }
        // The button is hidden when the skill has no voice URL, so onPlayMeClick only fires for
        // players that have a clip.
        if (player.skill.voiceUrl.isNotEmpty()) {
            // Both the label and the colour follow isPlaying: red with the stop text while the
            // clip plays, blue with the play text otherwise.
            Text(
                stringResource(if (isPlaying) R.string.exclusive_recommended_player_stop else R.string.exclusive_recommended_player_play),
                Modifier.clip(RoundedCornerShape(12.dp)).background(if (isPlaying) Color(0xFFE8453C) else Color(0xFF3D5AFE))
                    .clickable { onPlayMeClick(player) }.padding(horizontal = 12.dp, vertical = 4.dp),
                color = Color.White,
                fontSize = 13.sp,
            )
        }
    }
}
