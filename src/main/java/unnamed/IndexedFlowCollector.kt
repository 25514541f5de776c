/*
 * Tags each value with index and forwards it to downstream, whose expected type depends on kind.
 * Kinds 0 and 1 send the pair and then yield; any other kind wraps it as IndexedCounts.
 */
package unnamed

import kotlinx.coroutines.yield

class IndexedFlowCollector(
    val downstream: Any,
    val index: Int,
    val kind: Int
) : EventCollector {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                (downstream as EventTracker).emitSuspend(
                    IndexedValue(
                        index,
                        value
                    )
                )
                // Suspends briefly so other coroutines can run between emissions.
                yield()
            }

            1 -> {
                (downstream as HeadersBuilder).sendIndexed(index, value)
                yield()
            }

            else -> {
                (downstream as EventCollector).emit(IndexedCounts(index, (value as PresentedItemCounts)))
            }
        }
    }
}
