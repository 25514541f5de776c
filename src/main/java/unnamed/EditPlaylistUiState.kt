/*
 * Immutable snapshot pairing a loading flag with a Playlist, its SongState list, a NicknameHolder
 * and a Summary.
 */
package unnamed

data class EditPlaylistUiState(
    val isLoading: Boolean,
    val latestPlaylist: Playlist,
    val songStates: List<SongState>,
    val playlistNameState: NicknameHolder,
    val playlistLimitation: Summary,
)
