/*
 * Forwards each emitted value into the upstream channel. With kind 0 a ChannelClosedException
 * reaches the caller, while any other kind drops the value silently once the channel is closed.
 */
package unnamed

class ExceptionSafeCollector(val upstream: JobBoundChannelWrapper, val kind: Int) : ValueCollector {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> upstream.channel.emitSuspend(value as FlowValue)
            else -> {
                try {
                    upstream.channel.emitSuspend(value as FlowValue)
                } catch (e: ChannelClosedException) {
                    // drop
                }
            }
        }
    }
}
