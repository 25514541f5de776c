package com.pk.feature.album.album.album_recording

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R
import unnamed.AppColors
import unnamed.StringState
import unnamed.VoicePlayerDelegate

/** Told when a recording stops: its length in seconds and its file. */
interface RecordingListener {
    fun onRecordingFinished(duration: Int, path: String)
}

/** Where a recording was made. */
enum class Scenario { AlbumRecording }

/** A recording's length, in whole seconds. */
@JvmInline
value class RecordingDuration(val seconds: Int) {
    companion object {
        val Instant0Sec = RecordingDuration(0)
    }
}

fun Int.toRecordingDuration() = RecordingDuration(this)

/** The recording screen's actions, handed back to it by its view model. */
sealed interface Action {
    /** The screen is done: with the recording at [path], or with none (an empty path). */
    data class RecordingFinished(val path: String, val duration: RecordingDuration, val scenario: Scenario) : Action
}

/**
 * The recording panel under the recorder's control (written from AlbumRecordingFragment's call):
 * Close; once a recording is made, its length, Play (again: stop), Cancel and Upload; the player's
 * loading shows as an ellipsis.
 */
@Composable
fun CaptureStatus(
    uiState: StringState,
    downloadPlayerState: VoicePlayerDelegate.UiState,
    closeDialog: () -> Unit,
    confirmRecording: () -> Unit,
    cancelRecording: () -> Unit,
    onPlay: () -> Unit,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.album_recording_title), fontSize = 18.sp)
            if (downloadPlayerState.isLoading) Text("…", Modifier.padding(start = 8.dp))
            Spacer(Modifier.weight(1f))
            Text(stringResource(R.string.close), Modifier.clickable(onClick = closeDialog).padding(8.dp), color = AppColors.ButtonBackground)
        }
        if (uiState.text.isNotEmpty()) {
            Text(stringResource(R.string.album_recording_length, uiState.recordingDuration))
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(
                    stringResource(R.string.album_recording_play),
                    Modifier.clickable(onClick = onPlay).padding(8.dp),
                    color = AppColors.ButtonBackground,
                )
                Text(stringResource(R.string.album_recording_cancel), Modifier.clickable(onClick = cancelRecording).padding(8.dp), color = Color.Gray)
                Text(
                    stringResource(R.string.album_recording_upload),
                    Modifier.clickable(onClick = confirmRecording).background(AppColors.ButtonBackground).padding(8.dp),
                    color = Color.White,
                )
            }
        }
    }
}
