/*
 * Playlist dialog event carrying only a playlist id; equality compares that id.
 */
package unnamed

data class ConfirmPlaylistDeletion(val id: String) : PlaylistDialogEvent
