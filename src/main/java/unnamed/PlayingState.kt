package unnamed

/**
 * Playback of url is running; progress is the whole seconds left, or -1 when no progress is
 * reported.
 */
data class PlayingState(
    override val url: String,
    val progress: Int
) : NamedRoomState
