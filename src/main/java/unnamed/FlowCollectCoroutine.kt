/*
 * Pairs an upstream flow with a three-argument transform and collects it in two ways. One feeds a
 * collector through a wrapper whose shared ValueRef starts at emptyMarker. The other feeds a
 * channel through a SuspendTask2.
 */
package unnamed

class FlowCollectCoroutine(val upstream: CoroutineContext2, val transform: Function3<Any?, Any?, Any?, Any?>) {
    suspend fun collectInto(collector: FlowCollector2) {
        val ref = ValueRef(0)
        ref.value = ComposeLayoutApplier.emptyMarker
        val wrapper = FlowCollectorWrapper(ref, transform, collector, 4)
        upstream.collect(wrapper)
    }


    suspend fun collectChannel(channel: JobBoundChannelWrapper) {
        val eventCollector = EventCollector2(channel)
        val task = SuspendTask2(
            22,
            null,
            transform,
            eventCollector
        )
        upstream.collectWith(action = task)
    }

}
