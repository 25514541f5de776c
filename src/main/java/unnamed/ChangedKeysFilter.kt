/*
 * Filters incoming int arrays for a downstream collector: on the first array it emits every key
 * only when emitWhenNull is set, and afterwards it emits the set of keys whose indexed entries
 * differ from the previous array.
 */
package unnamed

internal class ChangedKeysFilter(
    val state: ValueHolder,
    val emitWhenNull: Boolean,
    val downstream: EventCollector,
    val keys: Array<String>,
    val indices: IntArray,
) : EventCollector {
    // 이전 값이 없으면 (emitWhenNull일 때) 모든 키를, 있으면 값이 바뀐 키만 내보냅니다.
    suspend fun filterChanged(values: IntArray) {
        if (state.value == null) {
            if (emitWhenNull) downstream.emit(keys.toSet())
        } else {
            val changed = ArrayList<String>()
            keys.forEachIndexed { i, key ->
                val previous = checkNotNull(state.value) as IntArray
                val index = indices[i]
                if (previous[index] != values[index]) {
                    changed.add(key)
                }
            }
            if (changed.isNotEmpty()) {
                downstream.emit(changed.toSet())
            }
        }
        // The array is stored even when nothing was emitted, so the next call compares against
        // this one.
        state.value = values
    }

    override suspend fun emit(value: Any?) { val values = value as IntArray
        filterChanged(values)
    }
}
