package unnamed

/**
 * What StateFlowViewModel shows: whether it is busy, a message, and the last error (null when
 * there is none). The 2 keeps it apart from the unrelated ScreenState that the fling and slider
 * code casts to.
 */
data class ScreenState2(
    val isLoading: Boolean,
    val message: String?,
    val error: ScreenError?,
)
