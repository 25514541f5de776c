package unnamed

/**
 * Snapshot of the auto-reply screen; voice path and URL are null when absent.
 */
data class AutoReplyUiState(
    val loading: Boolean,
    val initialWelcomeMessage: String,
    val autoReplyMsgState: AutoReplyMsgState,
    val isRecordingAnimPlaying: Boolean,
    val recordingTime: Int,
    val voiceTrackLength: Int,
    val voiceFilePath: String?,
    val voiceUrl: String?,
    val voiceTrackChanged: Boolean
)
