package unnamed

/**
 * Defaults give an empty list with no prompt shown.
 */
data class FeedListUiState(
    val recommendedNewPlayers: List<UiProfile> = emptyList(),
    val showNewFeedPrompt: Boolean = false,
)
