/*
 * Draws a fixed-width white card from a DrawingUiState: a status label, the seconds left in large
 * type and a Done button that calls onDone. It keeps no state of its own, so the caller owns both
 * the state and what Done does.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R

// The record-voice dialog's content (no file in the tree holds it; written as source-level Compose
// from RecordVoiceDialogFragment's call): the seconds left and a Done button. Layout, colours and
// words are this build's own.

object ConfirmDialog {
    private val RecordingRed = Color(0xFFE53935)
    private val DoneBlue = Color(0xFF1E2A4A)

    @Composable
    fun show(state: DrawingUiState, onDone: () -> Unit, modifier: Modifier?) {
        // The clip and background come before the padding, so the 24 dp inset lies inside the
        // white rounded card; a null modifier starts from a plain Modifier.
        Column(
            (modifier ?: Modifier).clip(RoundedCornerShape(16.dp)).background(Color.White).width(260.dp).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The label is red only while refreshing is true, and grey otherwise.
            Text(stringResource(R.string.record_voice_recording), color = if (state.refreshing) RecordingRed else Color.Gray)
            Text(stringResource(R.string.record_voice_seconds_left, state.restSeconds), fontSize = 28.sp)
            // The clickable comes before the inner padding, so the whole padded blue area takes
            // the tap.
            Text(
                stringResource(R.string.record_voice_done),
                Modifier.clip(RoundedCornerShape(8.dp)).background(DoneBlue).clickable(onClick = onDone)
                    .padding(horizontal = 24.dp, vertical = 8.dp),
                color = Color.White,
            )
        }
    }
}
