/*
 * Immutable feed list screen state; each field defaults to empty or false.
 */
package unnamed

import com.pk.data.network.response.RecommendNewPlayerData as UiProfile

data class FeedListUiState(
    val recommendedNewPlayers: List<UiProfile> = emptyList(),
    val showNewFeedPrompt: Boolean = false,
    val isRefreshing: Boolean = false,
)
