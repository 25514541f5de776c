/*
 * Immutable UI state that holds a single recording path string.
 */
package unnamed

data class AlbumRecordingUiState(
    val recordingPath: String
)
