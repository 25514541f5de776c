/*
 * Draws the notification settings screen from a NotifSettingsUiState: a 56dp header with a
 * tappable back label and the title, then, once the state is loaded, a scrolling column of seven
 * switch rows. Each row reads one flag from the state and reports taps through its own callback.
 * The panel keeps no state of its own, so a switch moves only when the caller passes a new state.
 * SwitchRow draws each switch by hand from two boxes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R

/**
 * Track colours of the hand-drawn switch in SwitchRow, fully opaque ARGB; this one is for the on
 * state.
 */
private val SwitchOn = Color(0xFF3DBE6C)
/**
 * The off track colour, shared by every row.
 */
private val SwitchOff = Color(0xFFC5C8D0)

/**
 * The notification settings screen (NotifSettingsFragment; no file in the tree holds it, written
 * as source-level Compose on foundation calls): a title with back, then the push switch and the
 * six switches it governs. Layout, colours and words are this build's own.
 */
@Composable
fun NotifSettingsPanel(
    state: NotifSettingsUiState,
    onBack: () -> Unit,
    onPushNotifCheckChange: (Boolean) -> Unit,
    onOrderDispatchCheckChange: (Boolean) -> Unit,
    onVisitorCheckChange: (Boolean) -> Unit,
    onFeedCheckChange: (Boolean) -> Unit,
    onVoiceRoomDispatchCheckChange: (Boolean) -> Unit,
    onNewFollowerCheckChange: (Boolean) -> Unit,
    onVibrationCheckChange: (Boolean) -> Unit,
    modifier: Modifier?,
) {
    // A null modifier falls back to the empty Modifier, and the panel always fills the space it is
    // given.
    Column((modifier ?: Modifier).fillMaxSize()) {
        // A header of fixed 56dp height, with its children centred vertically.
        Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            // The back label is plain text made clickable; padding comes after clickable, so the
            // padding lies inside the touch area.
            Text(
                stringResource(R.string.back),
                Modifier.clickable(onClick = onBack).padding(horizontal = 16.dp, vertical = 8.dp),
                color = AppColors.ButtonBackground,
            )
            // The title sits right after the back label, left-aligned rather than centred.
            Text(stringResource(R.string.notif_settings), fontSize = 17.sp)
        }
        // Nothing is shown until the settings have loaded.
        if (!state.isEmpty) {
            // Only the switch list scrolls, below the fixed header, and its scroll position is
            // remembered across recompositions.
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // The order of these calls is the on-screen order; each row pairs one state flag
                // with its own callback, so swapping them would flip the wrong setting.
                SwitchRow(R.string.notif_push, state.pushSwitchOn, onPushNotifCheckChange)
                SwitchRow(R.string.notif_order_dispatch, state.orderDispatchSwitchOn, onOrderDispatchCheckChange)
                SwitchRow(R.string.notif_visitor, state.visitorSwitchOn, onVisitorCheckChange)
                SwitchRow(R.string.notif_feed, state.feedSwitchOn, onFeedCheckChange)
                SwitchRow(R.string.notif_voice_room_dispatch, state.voiceRoomDispatchSwitchOn, onVoiceRoomDispatchCheckChange)
                SwitchRow(R.string.notif_new_follower, state.newFollowerSwitchOn, onNewFollowerCheckChange)
                SwitchRow(R.string.notif_vibration, state.vibrationSwitchOn, onVibrationCheckChange)
            }
        }
    }
}

/**
 * One tappable row: a label that takes the spare width and a drawn switch at the end.
 */
@Composable
private fun SwitchRow(label: Int, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // Resolved once and used as both the label and the test tag, so tests find a row by its
    // visible words.
    val text = stringResource(label)
    // The whole row toggles with Switch semantics, and the callback gets the opposite value: a tap
    // on an unchecked row sends true. The row never changes checked itself.
    Row(
        Modifier.fillMaxWidth().height(56.dp).toggleable(checked, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(horizontal = 20.dp).testTag(text),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 takes the leftover width and pushes the switch to the end edge.
        Text(text, Modifier.weight(1f), fontSize = 15.sp)
        // The track is green with the knob on the right when on, grey with the knob on the left
        // when off.
        Box(
            Modifier.width(44.dp).height(24.dp).clip(RoundedCornerShape(12.dp)).background(if (checked) SwitchOn else SwitchOff)
                .padding(3.dp),
            contentAlignment = if (checked) Alignment.CenterEnd else Alignment.CenterStart,
        ) {
            // The 18dp knob fills the 24dp track height with 3dp of padding on each side: 3 + 18 +
            // 3 = 24.
            Box(Modifier.size(18.dp).clip(CircleShape).background(Color.White))
        }
    }
}
