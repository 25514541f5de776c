package unnamed

import androidx.compose.foundation.text.input.TextFieldState

/**
 * Snapshot of the auto-reply screen; voice path and URL are null when absent. The message's text
 * field state ([autoReplyMsgState]) is the one the screen edits.
 */
data class AutoReplyUiState(
    val loading: Boolean,
    val initialWelcomeMessage: String,
    val autoReplyMsgState: TextFieldState,
    val isRecordingAnimPlaying: Boolean,
    val recordingTime: Int,
    val voiceTrackLength: Int,
    val voiceFilePath: String?,
    val voiceUrl: String?,
    val voiceTrackChanged: Boolean
)
