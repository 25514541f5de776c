package unnamed

/** The kind that RequestSong belongs to. */
sealed interface SessionAction
