/*
 * Builds the leaderboard setting page from three composables: the screen stacks ProfileTopBar
 * above a row holding the anonymous option's texts and a ToggleSwitch. State comes in as
 * SwitchUiState. The switch only reports the requested value through onAnonymousSwitchChanged, so
 * the knob moves only after the caller updates isEnabled. The switch's three track colours are
 * private constants at the end.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R

/**
 * The leaderboard setting (no file in the tree; written from its caller,
 * `LeaderBoardSettingFragment`): a top bar with Back and the title, and the anonymous switch,
 * which takes no presses while a request runs.
 */
@Composable
fun LeaderBoardSettingScreen(
    state: SwitchUiState,
    onBack: () -> Unit,
    onAnonymousSwitchChanged: (Boolean) -> Unit,
    modifier: Modifier? = null,
) {
    // A null modifier falls back to Modifier, and the page then fills the screen on the surface
    // colour.
    Column((modifier ?: Modifier).fillMaxSize().background(AppColors.surface)) {
        ProfileTopBar(stringResource(R.string.leaderboard_setting_title), onBack)
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the two texts all the width left after the switch, so a long
            // description wraps instead of pushing the switch out of view.
            Column(Modifier.weight(1f)) {
                Text(stringResource(R.string.leaderboard_anonymous), color = AppColors.textPrimary, fontSize = 15.sp)
                Text(stringResource(R.string.leaderboard_anonymous_description), color = AppColors.rankDefault, fontSize = 12.sp)
            }
            // While loading, the switch also takes the disabled colour, so it looks the same
            // whether isEnabled is true or false.
            ToggleSwitch(state.isEnabled, !state.loading, onAnonymousSwitchChanged)
        }
    }
}

/** A top bar: Back at the start and a centred title. */
@Composable
fun ProfileTopBar(title: String, onBack: () -> Unit) {
    // The Box overlays both texts, so the title is centred across the whole bar whatever width
    // Back takes.
    Box(Modifier.fillMaxWidth().height(48.dp)) {
        Text(
            stringResource(R.string.back),
            Modifier.align(Alignment.CenterStart).clickable(onClick = onBack).padding(horizontal = 16.dp, vertical = 12.dp),
            color = AppColors.textPrimary,
            fontSize = 14.sp,
        )
        Text(title, Modifier.align(Alignment.Center), color = AppColors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
    }
}

/** An on/off switch drawn with foundation alone: a track, its knob at the end that is on. */
@Composable
fun ToggleSwitch(checked: Boolean, enabled: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // The 28 dp track minus 3 dp padding on each side leaves exactly 22 dp for the knob. The knob
    // has 20 dp of horizontal travel between start and end. toggleable hands onCheckedChange the
    // negation of checked and marks the box as a switch for accessibility.
    Box(
        Modifier
            .width(48.dp)
            .height(28.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(if (!enabled) SwitchDisabled else if (checked) SwitchOn else SwitchOff)
            .toggleable(checked, enabled = enabled, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(3.dp),
        contentAlignment = if (checked) Alignment.CenterEnd else Alignment.CenterStart,
    ) {
        Spacer(Modifier.size(22.dp).clip(CircleShape).background(Color.White))
    }
}

/**
 * In the colour choice the disabled colour wins over on and off; only an enabled switch shows
 * SwitchOn or SwitchOff.
 */
private val SwitchOn = Color(0xFF2F80ED)
private val SwitchOff = Color(0xFFC5CAD3)
private val SwitchDisabled = Color(0xFFE3E6EB)
