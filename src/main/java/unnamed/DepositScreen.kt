package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R

// The fast-reply screen (DepositScreen has no file; FastReplyFragment calls it): source-level
// Compose of the hand-lowered rows in ChargeNavigation (fastReplyRow: the title, a weighted spacer,
// the switch; depositRow: the deposit when there is one, a weighted spacer, the return button, 15sp
// texts), under a bar with back and the FAQ link; the spinner while loading.

@Composable
fun DepositScreen(
    uiState: DepositUiState,
    onClickBack: () -> Unit,
    onClickToggle: () -> Unit,
    onClickFastReplyReturnDeposit: () -> Unit,
    onClickFAQ: () -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.player_profile_back), Modifier.clickable(onClick = onClickBack))
                Text(stringResource(R.string.myprofile_fast_reply), Modifier.weight(1f).padding(horizontal = 12.dp), fontSize = 17.sp)
                Text(stringResource(R.string.fast_reply_faq), Modifier.clickable(onClick = onClickFAQ))
            }
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.turn_on_fast_reply), fontSize = 15.sp)
                Spacer(Modifier.weight(1f))
                ToggleSwitch(uiState.isFastReplySwitchOn, !uiState.loading) { onClickToggle() }
            }
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                if (uiState.depositAmount != null) {
                    Text(stringResource(R.string.fast_reply_deposit, uiState.depositAmount), fontSize = 15.sp)
                }
                Spacer(Modifier.weight(1f))
                // The deposit can be returned only while there is one (foundation clickables: the
                // material ripple is not served).
                Text(
                    stringResource(R.string.return_deposit),
                    Modifier.clip(RoundedCornerShape(20.dp))
                        .background(if (uiState.hasDeposit) ButtonColor else ButtonDisabled)
                        .clickable(enabled = uiState.hasDeposit, onClick = onClickFastReplyReturnDeposit)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    color = Color.White,
                )
            }
        }
        if (uiState.loading) CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}

private val ButtonColor = Color(0xFF2F80ED)
private val ButtonDisabled = Color(0xFFC5CAD3)
