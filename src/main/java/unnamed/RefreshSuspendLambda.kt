/*
 * Loads albums for the owner's user. Case 0 just returns the getAlbums result. Any other case
 * marks the UI state Refreshing, fetches the albums, then sets Idle with the new items and returns
 * Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class RefreshSuspendLambda(
    val owner: SessionViewModel2,
    val caseIndex: Int
) {

    suspend operator fun invoke(receiver: CoroutineScope): Any? = when (caseIndex) {
        0 -> (owner.request as AlbumApi).getAlbums(owner.userId)

        else -> {
            owner._uiState.update { it.copy(loadState = LoadState.Refreshing) }
            val items = (owner.request as AlbumApi).getAlbums(owner.userId)
            owner._uiState.update {
                it.copy(
                    loadState = LoadState.Idle,
                    items = items
                )
            }
        }
    }
}
