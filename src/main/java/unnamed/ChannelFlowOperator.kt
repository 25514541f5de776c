/*
 * Collects a wrapped upstream flow, either by running the subclass's flowCollect directly or by
 * falling back to the channel-based collection of ChannelFlowBase. When capacity equals -3,
 * collect builds the context the collection would run in. If that context equals the caller's,
 * flowCollect runs in place. If only non-interceptor elements differ, the block runs under
 * Undispatched.withContext. All other cases go through super.collect. collectTo feeds flowCollect
 * into a send scope through a ChannelCollector.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

abstract class FlowOperator(
    capacity: Int,
    onBufferOverflow: OverflowStrategy,
    @JvmField val flow: FlowSource,
    context: CoroutineContext
) : ChannelFlowBase(context, capacity, onBufferOverflow) {

    final override suspend fun collect(collector: ValueCollector) {
        // Fast path when channel is not needed
        if (capacity == -3) {
            val collectContext = coroutineContext
            val addedContext = context
            // When the predicate fold over the added context yields false, the two contexts are
            // combined with plus, so elements of addedContext replace same-key elements of
            // collectContext; otherwise ContextMerging.merge combines them.
            val newContext = if (!addedContext.fold(false, ElementPredicate(26) as (Boolean, CoroutineContext.Element) -> Boolean)) {
                collectContext.plus(addedContext)
            } else {
                ContextMerging.merge(collectContext, addedContext, false)
            }
            // An unchanged context means no switch is needed, so the flow is collected inline with
            // no channel and no dispatch.
            if (newContext == collectContext) {
                flowCollect(collector)
                return
            }
            // Same dispatcher: switch context without dispatching
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                val downstreamContext = coroutineContext
                // ChannelCollector and IgnoringCollector are passed on as they are; any other
                // collector is wrapped with the downstream context captured before the switch.
                val target = if (collector !is ChannelCollector && collector !is IgnoringCollector) {
                    UndispatchedCollector(collector, downstreamContext)
                } else {
                    collector
                }
                Undispatched.withContext(newContext, target, ThreadContexts.countElements(newContext), CollectBlock(this, null, 5))
                return
            }
        }
        // Reached when capacity is not -3 or the interceptor differs.
        super.collect(collector)
    }

    final override suspend fun collectTo(scope: SendScope) {
        flowCollect(ChannelCollector(scope))
    }

    final override fun toString(): String = "$flow -> ${super.toString()}"

    abstract suspend fun flowCollect(collector: ValueCollector)
}
