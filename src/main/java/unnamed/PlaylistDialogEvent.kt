package unnamed

/** The kind that ConfirmPlaylistDeletion belongs to. */
sealed interface PlaylistDialogEvent
