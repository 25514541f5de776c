package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The exclusive recommended players' list (ExclusiveRecommendedPlayerListFragment, binding 26):
 * the players page by page from [SpaceSource]; like the free-trial list's LimitSelectionHolder it
 * hands its scope to the shared voice player ([RoomActions]) when it is built.
 */
class ProfileController(
    spaceSource: SpaceSource,
    val roomRepository: RoomActions
) : ViewModel(), ScopeOwner by roomRepository {
    /** Cached in the view model's scope, so the list survives the screen's recompositions. */
    val profiles = spaceSource.exclusivePlayers().cachedIn(viewModelScope)

    init {
        bindScope(viewModelScope, CoroutineExceptionHandler { _, e -> AppLogger.warn(e) })
    }
}
