/*
 * Combines several source flows into one collector. Each flow is collected by its own launched
 * coroutine into one shared channel as indexed values, and the latest value for each index is kept
 * in outputs. Once every flow has delivered at least once, each received batch calls
 * combine.transform with outputs, or with a copy when createResultArray supplies an array. The
 * loop ends when a receive yields null.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.collections.IndexedValue

suspend fun <T> CoroutineScope2.combineFlows(
    flows: Array<SourceFlow<T>>,
    createResultArray: () -> Array<Any?>?,
    combine: CombineTransform<T?>,
    collector: FlowCollector2<T?>
) {
    val size = flows.size
    if (size == 0) return
    // The sentinel tells an index that has never delivered apart from one whose real value is
    // null.
    val outputs = arrayOfNulls<Any>(size).also { it.fill(NoValueSentinel.sentinel) }
    val channel = ChannelFactory.createChannelWithBuffer(size, 6, null)
    val awaiting = AtomicInteger(size)
    for (i in 0 until size) {
        CoroutineLauncher.launch(this, null, null) { collectIntoChannel(flows, i, awaiting, channel) }
    }
    var nextGeneration: Byte = 1
    // Epoch in which each flow last delivered a value; a second value from the same flow in one epoch ends the batch.
    val processedSincePrevToken = ByteArray(size)
    // Counts indices still holding the sentinel; the transform runs only once this reaches zero.
    var remainingUnseenTotal = size

    while (true) {
        val receivedEvent = ReceiveResult.unwrapValue(channel.receiveResult()) as IndexedValue<*>?
        if (receivedEvent == null) break

        var value: IndexedValue<*>? = receivedEvent
        while (value != null) {
            val unseenValue = value.value
            val index = value.index
            val prevValue = outputs[index]
            outputs[index] = unseenValue
            if (prevValue === NoValueSentinel.sentinel) {
                remainingUnseenTotal--
            }
            val alreadyProcessedSincePrevToken = processedSincePrevToken[index] == nextGeneration
            // A second value from the same index in one generation stops draining without
            // suspending; it has already overwritten the earlier value.
            if (alreadyProcessedSincePrevToken) break
            processedSincePrevToken[index] = nextGeneration
            val receivedTostack = ReceiveResult.unwrapValue(channel.tryReceiveResult()) as IndexedValue<*>?
            value = receivedTostack
        }

        if (remainingUnseenTotal == 0) {
            val results = createResultArray()
            if (results == null) {
                combine.transform(collector, outputs)
            } else {
                // Copying means later writes to outputs cannot change the array handed to the
                // transform.
                outputs.copyInto(results)
                combine.transform(collector, results)
            }
        }
        // A new generation makes every index fresh for the next batch without clearing the array.
        nextGeneration++
    }
}
