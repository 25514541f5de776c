package unnamed

import java.util.ArrayList

/**
 * Collects the items of [sender] into a new list through an [ItemCollector] built with [receiver] and [index].
 */
internal class FetchListCoroutine(
    private val sender: ItemStore,
    private val receiver: AnchorSource,
    private val index: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        // A fresh list each run, so nothing collected by an earlier run is carried over.
        val queue = ArrayList<Any?>()
        sender.items.collectInto(ItemCollector(queue, receiver, index))
    }
}
