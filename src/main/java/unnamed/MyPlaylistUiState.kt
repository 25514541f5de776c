/*
 * Playlist screen state: loading flag, playlists, limit summary and delete-dialog state.
 */
package unnamed

public final data class MyPlaylistUiState(
    val isLoading: Boolean,
    val playlists: List<PlaylistItemData>,
    val playlistLimitation: Summary,
    val playlistDeleteConfirmDialogState: PlaylistDeleteConfirmDialogState
) : UiState
