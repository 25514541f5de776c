/*
 * Draws the auto-reply settings screen from an AutoReplyUiState and the voice player's state, and
 * changes no state itself: every tap goes back to the caller through a callback. Save is live only
 * when the message text differs from the initial welcome message or the voice track changed, and
 * never while loading. The voice row uses the local recording path when it is non-empty, else the
 * saved URL, and shows a stop mark when the player is playing that same voice. LifecycleEffect
 * ties a stop callback and a final dispose callback to the composable's lifecycle.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R

// The auto-reply screen (SettingsPanel has no file; AutoReplyFragment calls it): source-level
// Compose of its hand-lowered body, ScreenSectionLambda kind 6: a bar with Back, the title and Save;
// the header; 24 dp; a scrolling column, 20 dp at the sides: the message field, 4 dp, the record
// button with the seconds, 4 dp, the voice hint (12 sp), 8 dp, the record hint (12 sp, hint colour),
// and, while there is a voice (the recording before the saved one), 16 dp and its player with
// Delete. Foundation clickables: the material ripple is not served.

@Composable
fun SettingsPanel(
    state: AutoReplyUiState,
    player: VoicePlayerDelegate.UiState,
    onBack: () -> Unit,
    onSave: () -> Unit,
    onRecord: () -> Unit,
    onPlay: (String) -> Unit,
    onDeleteVoice: () -> Unit,
    modifier: Modifier?,
) {
    // A null modifier falls back to the empty Modifier. The Box lets the progress indicator sit
    // over the whole column.
    Box((modifier ?: Modifier).fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            // For example, an initial message "Hi", the text still "Hi" and no voice change give
            // false, so Save is greyed out and cannot be tapped.
            val changed = state.autoReplyMsgState.text.toString() != state.initialWelcomeMessage || state.voiceTrackChanged
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.player_profile_back), Modifier.clickable(onClick = onBack))
                Text(stringResource(R.string.auto_reply_message), Modifier.weight(1f).padding(horizontal = 12.dp), fontSize = 17.sp)
                // The enabled check also requires that nothing is loading, so taps during a save
                // are ignored. The colour follows only changed, so Save keeps its active colour
                // while loading.
                Text(
                    stringResource(R.string.save),
                    Modifier.clickable(enabled = changed && !state.loading, onClick = onSave),
                    color = if (changed) PrimaryText else HintText,
                )
            }
            Text(
                stringResource(R.string.auto_reply_header),
                Modifier.fillMaxWidth().background(HeaderBackground).padding(horizontal = 20.dp, vertical = 10.dp),
                fontSize = 13.sp,
            )
            Spacer(Modifier.height(24.dp))
            // weight(1f) gives this column the height left under the bar and header, so only the
            // fields scroll.
            Column(
                Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The field writes straight into state.autoReplyMsgState, so an edit reaches
                // changed on the next composition with no callback. The test tag lets UI tests
                // find the field.
                BasicTextField(
                    state.autoReplyMsgState,
                    Modifier.fillMaxWidth().heightIn(min = 96.dp).border(1.dp, HintText, RoundedCornerShape(8.dp)).padding(12.dp).testTag("autoReplyMsgEdit"),
                )
                Spacer(Modifier.height(4.dp))
                // One onRecord tap both starts and stops recording. While recording, the seconds
                // are appended; for example, a recordingTime of 7 adds " 7s" to the stop label.
                Text(
                    stringResource(if (state.isRecordingAnimPlaying) R.string.click_to_stop_record else R.string.click_to_record) +
                        if (state.isRecordingAnimPlaying) " ${state.recordingTime}s" else "",
                    Modifier.clip(RoundedCornerShape(24.dp)).background(if (state.isRecordingAnimPlaying) Recording else Button)
                        .clickable(onClick = onRecord).padding(horizontal = 20.dp, vertical = 12.dp),
                    color = Color.White,
                )
                Spacer(Modifier.height(4.dp))
                Text(stringResource(R.string.auto_reply_voice_hint), color = PrimaryText, fontSize = 12.sp)
                Spacer(Modifier.height(8.dp))
                Text(stringResource(R.string.auto_reply_record_hint), color = HintText, fontSize = 12.sp)
                // takeIf treats an empty string as absent. With a null or empty path and a set
                // URL, the URL is used; with both empty or null, the player row is not drawn.
                val voice = state.voiceFilePath?.takeIf { it.isNotEmpty() } ?: state.voiceUrl?.takeIf { it.isNotEmpty() }
                if (voice != null) {
                    Spacer(Modifier.height(16.dp))
                    // Only the voice the player currently holds shows the stop square. A different
                    // URL shows the play mark.
                    val playing = voice == player.playingUrl
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        // The length shown is voiceTrackLength whichever source was picked. onPlay
                        // receives that chosen path or URL.
                        Text(
                            (if (playing) "■ " else "▶ ") + "${state.voiceTrackLength}s",
                            Modifier.weight(1f).clip(RoundedCornerShape(20.dp)).background(HeaderBackground)
                                .clickable { onPlay(voice) }.padding(horizontal = 16.dp, vertical = 8.dp),
                        )
                        Text(stringResource(R.string.delete), Modifier.clickable(onClick = onDeleteVoice).padding(start = 16.dp), color = Recording)
                    }
                }
            }
        }
        if (state.loading) CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}

/** Runs [onStop] each time the screen stops and [onDispose] once when it leaves the composition. */
@Composable
fun LifecycleEffect(onStop: () -> Unit, onDispose: () -> Unit) {
    OnLifecycleEvent(onStop = onStop)
    // rememberUpdatedState keeps the newest onDispose. The effect keyed on Unit starts once, so
    // without it the lambda from the first composition would run at disposal.
    val dispose = rememberUpdatedState(onDispose)
    DisposableEffect(Unit) { onDispose { dispose.value() } }
}

/**
 * HintText serves both the disabled Save label and the field border, so changing it changes both.
 */
private val PrimaryText = Color(0xFF1F2329)
private val HintText = Color(0xFF8F959E)
private val HeaderBackground = Color(0xFFEEF3FB)
private val Button = Color(0xFF2F80ED)
private val Recording = Color(0xFFE5484D)
