package unnamed

/**
 * The leaderboard setting's state: a request running, and whether the anonymous switch is on.
 */
data class SwitchUiState(
    val loading: Boolean,
    val isEnabled: Boolean,
)
