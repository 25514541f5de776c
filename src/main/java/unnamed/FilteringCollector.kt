/*
 * Forwards to downstream only events whose id equals targetId; any value that is not an
 * IdentifiedEvent makes the cast throw.
 */
package unnamed

class FilteringCollector(
    val downstream: FlowCollector<Any?>,
    val targetId: Long,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((value as IdentifiedEvent).id == targetId) {
            downstream.emit(value)
        }
    }
}
