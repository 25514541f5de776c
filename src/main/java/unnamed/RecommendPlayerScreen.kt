/*
 * Draws the sign-up's recommend-player step from a RecommendPlayerUiState: a header with Skip, a
 * scrolling list of players and a Follow-all button. The screen holds no state of its own. It
 * forwards taps through its callbacks, passing a player's userId for an avatar tap and the whole
 * row model for a row tap. Controls are built from clickable Text and Box, not material3 buttons.
 * Skip, each avatar and Follow-all carry test tags.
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.pk.playone.R

// The sign-up's recommend-player step's Compose content (no file in the tree holds it; source-level
// Compose on foundation calls like the other sign-in screens). Layout, colours and words are this
// build's own.

private val ButtonShape = RoundedCornerShape(8.dp)
/**
 * Fill of the Follow-all box while it is disabled, meaning there are no players or loading is on.
 */
private val DisabledButton = Color(0xFFB0B4BF)
/**
 * Colour behind each avatar circle, showing wherever the image leaves it uncovered.
 */
private val AvatarBackground = Color(0xFFD0D3DA)

/**
 * The recommend-player step (RecommendPlayerFragment): the recommended players (avatar opens the
 * profile, the row plays the voice), follow all, and skip.
 */
@Composable
fun RecommendPlayerScreen(
    uiState: RecommendPlayerUiState,
    showLoader: Boolean,
    onAvatarClick: (String) -> Unit,
    onPlayerClick: (RecommendPlayerUiModel) -> Unit,
    onFollowClick: () -> Unit,
    onSkipClick: () -> Unit,
) {
    // recommendPlayers may hold other item types; only RecommendPlayerUiModel items are listed and
    // counted for the Follow-all check, so a list with none of them leaves the button disabled.
    val players = uiState.recommendPlayers.filterIsInstance<RecommendPlayerUiModel>()
    Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.recommend_player_title), Modifier.weight(1f), fontSize = 17.sp)
            // Skip has no enabled flag, so it stays tappable while loading, unlike the rows and
            // Follow-all.
            Text(
                stringResource(R.string.recommend_player_skip),
                Modifier.clip(ButtonShape).clickable(onClick = onSkipClick).padding(8.dp).testTag("recommendSkip"),
                color = AppColors.ButtonBackground,
            )
        }
        // weight(1f) gives the list the height left over by the header and the button, keeping
        // Follow-all at the bottom.
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Rows are keyed by userId so each keeps its state across changes; two players with
            // the same userId would make LazyColumn throw.
            items(players, key = { it.userId }) { player ->
                Row(
                    Modifier.fillMaxWidth().clickable(enabled = !showLoader) { onPlayerClick(player) },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The avatar's own clickable takes taps inside its bounds, so they open the
                    // profile instead of the row's action, and showLoader does not disable it.
                    AsyncImage(
                        player.avatar, null,
                        Modifier.size(48.dp).clip(CircleShape).background(AvatarBackground)
                            .clickable { onAvatarClick(player.userId) }.testTag("recommendAvatar"),
                    )
                    // A null nickname shows as an empty label.
                    Text(player.nickname.orEmpty())
                }
            }
        }
        // Two flags gate different controls: showLoader disables row taps, while uiState.loading
        // disables this button.
        val enabled = players.isNotEmpty() && !uiState.loading
        // Clipping before background and clickable keeps both the fill and the ripple inside the
        // rounded shape.
        Box(
            Modifier.fillMaxWidth().height(44.dp).clip(ButtonShape)
                .background(if (enabled) AppColors.ButtonBackground else DisabledButton)
                .clickable(enabled = enabled, onClick = onFollowClick).testTag("recommendFollowAll"),
            contentAlignment = Alignment.Center,
        ) {
            // The label stays white on both the enabled and the disabled fill.
            Text(stringResource(R.string.recommend_player_follow_all), color = Color.White)
        }
    }
}
