/*
 * Writes one entry into one of the owner's map-valued state flows by copying the current map,
 * setting the entry and emitting the copy. Kind 0 files an event in eventState by category, and
 * any other kind files a cache value in uiState by key.
 */
package unnamed

class CacheUpdateAction(
    private val kind: Int,
    private val owner: HotDecorationTabViewModel,
    private val item: Any?,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val state = owner.eventState
                val event = item as DecorationInUseStateChangeEvent

                val map = state.value.toMutableMap()
                map[event.category] = event
                state.emit(map)
            }
            else -> {
                val state = owner.uiState
                val entry = item as CacheEntry
                val map = state.value.toMutableMap()
                map[entry.key] = entry.value
                state.emit(map)
            }
        }
    }
}
