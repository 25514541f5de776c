/*
 * Implements collect by switching on an integer variant that is read on every call. Each branch
 * wraps the downstream collector in one of four collector types together with a fixed integer,
 * then collects the upstream source into that wrapper. Variants 0 to 11 each map to their own type
 * and number pair. Any other value, including a negative one, falls back to a WrappingCollector
 * with 5.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// One collect implementation shared by several flows: the variant selects which collector
// wraps the downstream collector before the upstream flow is collected.
class SuspendCollector(val upstream: SourceFlow, val variant: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (variant) {
            0 -> upstream.collect(ForwardingCollector(collector, 5))
            1 -> upstream.collect(ForwardingCollector(collector, 6))
            2 -> upstream.collect(ForwardingCollector(collector, 12))
            3 -> upstream.collect(ForwardingCollector(collector, 13))
            4 -> upstream.collect(ForwardingCollector(collector, 22))
            5 -> upstream.collect(DelegatingCollector(collector, 0))
            6 -> upstream.collect(DelegatingCollector(collector, 3))
            7 -> upstream.collect(RelayCollector(collector, 2))
            8 -> upstream.collect(RelayCollector(collector, 10))
            9 -> upstream.collect(RelayCollector(collector, 11))
            10 -> upstream.collect(RelayCollector(collector, 15))
            11 -> upstream.collect(RelayCollector(collector, 22))
            else -> upstream.collect(WrappingCollector(collector, 5))
        }
    }
}
