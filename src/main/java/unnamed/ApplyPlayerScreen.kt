package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R

// The apply-player screen (ApplyPlayerFragment; its hand-lowered body has no file): written as
// source-level Compose from the fragment's call. Layout, colours and words are this build's own.

/**
 * The title bar with Back, what a player is asked for, the terms and privacy links ([onEvent] gets
 * the page's URL) and the Apply button.
 */
@Composable
fun ApplyPlayerScreen(
    state: ApplyPlayerUiState,
    onBack: () -> Unit,
    onSubmit: () -> Unit,
    onEvent: (String) -> Unit,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxSize()) {
        TitleBar(stringResource(R.string.apply_player_title), onBack)
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.apply_player_intro), fontSize = 15.sp)
            VerticalSpacer(16.dp)
            Row {
                Text(stringResource(R.string.login_user_policy), Modifier.clickable { onEvent(state.termOfServiceUrl) }, color = ColorKt.Accent)
                Text("  ")
                Text(stringResource(R.string.login_privacy_policy), Modifier.clickable { onEvent(state.privacyPolicyUrl) }, color = ColorKt.Accent)
            }
            VerticalSpacer(24.dp)
            PrimaryButton(stringResource(R.string.apply_player_submit), onSubmit, Modifier.fillMaxWidth(), !state.loading, 8.dp)
        }
    }
}
