/*
 * Pushes decoration in-use changes into a DecorationCenterViewModel. emitEvent forwards one event,
 * while updateState copies the in-use map, sets one entry and emits the copy as a new map.
 */
package unnamed

class StateUpdateLambda2(private val owner: DecorationCenterViewModel) {

    suspend fun emitEvent(event: DecorationInUseStateChangeEvent) {
        owner.inUseStateChangeEvent.emit(event)
    }

    suspend fun updateState(entry: InUseStateEntry) {
        val linkedHashMap = owner.inUseStateMap.value.toMutableMap()
        linkedHashMap[entry.key] = entry.value
        owner.inUseStateMap.emit(linkedHashMap)
    }
}
