/*
 * Same shape as GameCache: refresh signals refreshes collectors without suspending, and the signal
 * is dropped when no collector can take it.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

typealias RefreshableStore = GameStateStore

class GameStateStore(val classId: Int) {
    val refreshes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun refresh() {
        refreshes.tryEmit(Unit)
    }
}
