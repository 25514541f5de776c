package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R

/*
 * A player's skills page (UserSkillsFragment): the screen has no file, so it is written here as
 * source-level Compose from the fragment's call and its state; looks and texts are this build's.
 */

/**
 * Title bar with Back, then the player's skill cards under a progress ring while loading; an empty
 * list once loaded offers Retry. A card orders its skill ([onSkillClick]) unless the page is the
 * user's own; its voice clip plays or stops through [onPlayStop].
 */
@Composable
fun UserSkillsScreen(
    userSkillsUiState: UserSkillsUiState,
    handlerUiState: VoicePlayerDelegate.UiState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onSkillClick: (ItemSkillCard) -> Unit,
    onPlayStop: (ItemSkillCard) -> Unit,
) {
    Column(Modifier.fillMaxSize().background(Color.White).systemBarsPadding()) {
        TopBar(stringResource(R.string.player_profile_skills), onBack)
        LoadingIndicator(userSkillsUiState.loading == LoadState2.Loading, Modifier.weight(1f).fillMaxWidth()) {
            if (userSkillsUiState.skills.isEmpty() && userSkillsUiState.loading == LoadState2.Idle) {
                Text(stringResource(R.string.user_skills_retry), Modifier.clickable(onClick = onRetry).padding(16.dp), color = ColorKt.Accent)
            } else {
                LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(userSkillsUiState.skills, key = { it.id }) { skill ->
                        UserSkillCard(
                            skill,
                            freeTrial = userSkillsUiState.useFreeTrial && skill.trial,
                            playing = handlerUiState.playingUrl == skill.voiceUrl,
                            onClick = { onSkillClick(skill) }.takeUnless { userSkillsUiState.isSelf },
                            onPlayStop = { onPlayStop(skill) },
                        )
                    }
                }
            }
        }
    }
}

/** Icon, name, level and price of one skill, the free-trial tag when it applies, and Play/Stop for its voice. */
@Composable
private fun UserSkillCard(skill: ItemSkillCard, freeTrial: Boolean, playing: Boolean, onClick: (() -> Unit)?, onPlayStop: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SkillImage(skill.imageUrl ?: skill.skill.imageUrl.orEmpty(), Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)))
        HorizontalSpacer(12.dp)
        Column(Modifier.weight(1f)) {
            Text(skill.skill.name, color = ColorKt.Default, fontWeight = FontWeight.Bold)
            skill.level?.let { Text(it.title, color = ColorKt.Hint, fontSize = 13.sp) }
            Text(stringResource(R.string.order_unit_price, skill.diamond.toInt(), skill.skill.unit), color = ColorKt.Default, fontSize = 13.sp)
            if (freeTrial) {
                Text(
                    stringResource(R.string.free_trial),
                    Modifier.background(ColorKt.Accent, RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
                    color = Color.White, fontSize = 11.sp,
                )
            }
        }
        if (skill.voiceUrl.isNotEmpty()) {
            Text(
                stringResource(if (playing) R.string.user_skills_stop else R.string.user_skills_play),
                Modifier.clickable(onClick = onPlayStop).padding(8.dp),
                color = ColorKt.Accent,
            )
        }
    }
}
