/*
 * Lays out the greetings settings screen from a GreetingsSettingsUiState and passes every
 * interaction to the caller's lambdas. It keeps no state of its own apart from the scroll
 * position. Callbacks identify a message row in two ways: an edit tap reports the row's index
 * through onPositionChange, while a delete tap passes the GreetingsMessageItem itself.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.pk.playone.R

/**
 * The greetings settings (no file held it): Back and the title; the switch that sends the greetings
 * to new chats (usable once there are messages); the messages, each opening its editor on a tap and
 * with Delete; and Add.
 */
@Composable
fun GreetingsSettingsLayoutBuilder(
    uiState: GreetingsSettingsUiState,
    onClickBack: () -> Unit,
    onClickCheckButton: (Boolean) -> Unit,
    onClickAddButton: () -> Unit,
    onPositionChange: (Int) -> Unit,
    onClickDeleteGreetingMsg: (GreetingsMessageItem) -> Unit,
) {
    // The whole screen scrolls as a single column, so every message row is composed at once, not
    // lazily.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // Back is a clickable text that only calls onClickBack.
            Text(stringResource(R.string.player_profile_back), Modifier.clickable(onClick = onClickBack))
            Text(stringResource(R.string.greetings_settings), Modifier.padding(horizontal = 12.dp), fontWeight = FontWeight.Bold)
        }
        // The label takes all free width, which pushes the switch to the end of the row.
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.greetings_switch), Modifier.weight(1f))
            // Both the switch's checked state and its enabled state come from uiState. What a
            // toggle changes is up to onClickCheckButton.
            ToggleSwitch(uiState.isSwitchOn, uiState.isSwitchEnabled, onClickCheckButton)
        }
        HorizontalDivider()
        // index is the row's position in greetingsMessageList. It is the value onPositionChange
        // receives.
        uiState.greetingsMessageList.forEachIndexed { index, item ->
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // Only this weighted text is the edit target, so tapping Delete never also opens
                // the editor.
                Text(item.content, Modifier.weight(1f).clickable { onPositionChange(index) })
                Text(stringResource(R.string.delete), Modifier.padding(start = 12.dp).clickable { onClickDeleteGreetingMsg(item) }, color = Color(0xFFE5484D))
            }
            // A divider follows every message, including the last one, before Add.
            HorizontalDivider()
        }
        // Add is always shown after the list, whether or not there are messages.
        Text(stringResource(R.string.greetings_add), Modifier.padding(16.dp).clickable(onClick = onClickAddButton), fontWeight = FontWeight.Bold)
    }
}
