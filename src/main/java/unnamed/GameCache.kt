/*
 * refresh signals refreshes collectors without suspending; with no collector, or its one-slot
 * buffer full, the signal is dropped.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

typealias RefreshableSource = GameCache

class GameCache(val classId: Int) {
    val refreshes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun refresh() {
        refreshes.tryEmit(Unit)
    }
}
