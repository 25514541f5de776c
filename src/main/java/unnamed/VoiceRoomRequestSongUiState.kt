/*
 * UI state saying whether the song-request entry is shown, with an optional identity.
 */
package unnamed

data class VoiceRoomRequestSongUiState(
    val isEntryVisible: Boolean,
    val strategy: RoomIdentity?,
)
