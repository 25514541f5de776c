/*
 * Renders the noble setting page: a top bar, three anonymity switches and a row that opens the
 * noble trial invitation page. A tip dialog is drawn on top when the state carries a message. Each
 * switch takes its checked value from the state and hands the user's new value straight to its
 * callback, so a change appears only once the state is updated. The tip dialog is a Box overlay
 * inside this screen rather than a separate window, so it covers only this screen's area.
 */
package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.pk.feature.player_profile.setting.noble_trial_invitation.NobleTrialInvitationFragment
import com.pk.playone.R

/**
 * The noble setting (no file in the tree; written from its caller, `NobleSettingFragment`, which
 * named it `NicknameStyleMapper`, a name an unrelated holder has): Back and the title, the three
 * anonymity switches (none takes a press while loading), the noble trial invitation, and the tip
 * dialog with the server's message.
 */
@Composable
fun NobleSettingScreen(
    uiState: NobleSettingUiState,
    onAnonymousVisitPlayerChange: (Boolean) -> Unit,
    onAnonymousEnterRoomChange: (Boolean) -> Unit,
    onAnonymousNobleChange: (Boolean) -> Unit,
    onTipDialogDismiss: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier,
) {
    // A Box, so the tip overlay can stack above the column of rows.
    Box(modifier.background(AppColors.surface)) {
        Column(Modifier.fillMaxSize()) {
            ProfileTopBar(stringResource(R.string.noble_setting_title), onBack)
            // enabled is !loading, so all three switches are off for input until the load
            // finishes.
            SwitchRow(stringResource(R.string.noble_setting_visit_player), uiState.anonymousVisitPlayerEnabled, !uiState.loading, onAnonymousVisitPlayerChange)
            SwitchRow(stringResource(R.string.noble_setting_enter_room), uiState.anonymousEnterRoomEnabled, !uiState.loading, onAnonymousEnterRoomChange)
            SwitchRow(stringResource(R.string.noble_setting_noble_status), uiState.anonymousNobleEnabled, !uiState.loading, onAnonymousNobleChange)
            // The fourth row (ComposeScreenContent's noble setting, NobleTrialLambda
            // case 7, that is FragmentLaunchAction case 7): the trial invitation page over the
            // activity's overlay container, tagged with its class name.
            val activity = LocalActivity.current as? FragmentActivity
            Row(
                Modifier.fillMaxWidth().clickable {
                    // Each tap builds a new fragment. When the activity is not a FragmentActivity,
                    // as? gives null and nothing opens.
                    activity?.let { addFragment(it.supportFragmentManager, NobleTrialInvitationFragment(), R.id.overlayFragmentContainer, "NobleTrialInvitationFragment") }
                }.padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(stringResource(R.string.noble_trial_invitation), color = AppColors.textPrimary, fontSize = 15.sp)
                    Text(stringResource(R.string.noble_trial_hint), color = AppColors.ValueText, fontSize = 12.sp)
                }
                Image(painterResource(R.drawable.ic_service_time_arrow), null, Modifier.size(16.dp))
            }
        }
        val message = uiState.errorDialogMessage
        if (message != null) {
            // The dimmed backdrop is clickable, so a tap outside the card dismisses the dialog,
            // and it takes the taps that would otherwise reach the rows beneath.
            Box(Modifier.fillMaxSize().background(Color(0x99000000)).clickable(onClick = onTipDialogDismiss), contentAlignment = Alignment.Center) {
                Column(
                    Modifier.padding(32.dp).clip(RoundedCornerShape(14.dp)).background(AppColors.surface).padding(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(message, color = AppColors.textPrimary, fontSize = 14.sp)
                    Spacer(Modifier.height(16.dp))
                    // OK uses the same dismiss callback as the backdrop, so the caller must clear
                    // errorDialogMessage for the dialog to close.
                    Text(
                        stringResource(R.string.noble_setting_ok),
                        Modifier.clickable(onClick = onTipDialogDismiss).padding(8.dp),
                        color = Color(0xFF2F80ED),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}

/**
 * One labelled switch row; the label takes the spare width, so the switch sits at the right end.
 */
@Composable
private fun SwitchRow(label: String, checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 15.sp)
        ToggleSwitch(checked, enabled, onChange)
    }
}
