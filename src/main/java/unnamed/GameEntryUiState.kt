/*
 * Pairs a load state with a game list; withLoadState returns a copy that changes only the state
 * and keeps the same games.
 */
package unnamed

import unnamed.LoadState2 as LoadState
import unnamed.WebServiceGame as GameItemData

data class GameEntryUiState(
    val loadState: LoadState,
    val games: List<GameItemData>
) {

    fun withLoadState(state: LoadState): GameEntryUiState {
        return copy(loadState = state)
    }
}
