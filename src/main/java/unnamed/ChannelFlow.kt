package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Flow that produces its values through a channel of the given [capacity].
 *
 * @param context coroutine context to produce the values.
 * @param capacity channel's capacity; -3 means optional, -2 means buffered.
 * @param onBufferOverflow behaviour of the channel on buffer overflow.
 */
abstract class ChannelFlow<T>(
    @JvmField public val context: CoroutineContext,
    @JvmField public val capacity: Int,
    @JvmField public val onBufferOverflow: BufferOverflow
) : FusibleFlow<T> {

    public override suspend fun collect(collector: FlowCollector<T>) {
        ComposeLayoutApplier.runInScope(ChatSendCoroutine(19, null, collector, this))
    }

    public abstract suspend fun collectTo(scope: ProducerCoroutine<T>)

    /**
     * Creates a copy of this flow with the given parameters.
     */
    public abstract fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T>

    public open fun dropChannelOperators(): Flow<T>? = null

    /**
     * Extra text shown first in [toString].
     */
    public open fun additionalToStringProps(): String? = null

    final override fun fuse(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): Flow<T> {
        // On the plus operator the right side wins, so this flow's own context elements override
        // same-key elements of the incoming context.
        val newContext = context + this.context
        val newCapacity: Int
        val newOverflow: BufferOverflow
        // Only a SUSPEND request merges capacities; any other overflow strategy replaces both
        // capacity and overflow outright.
        if (onBufferOverflow == BufferOverflow.SUSPEND) {
            // Merge capacities: -3 (optional) and -2 (buffered) give way to the other side
            newCapacity = when {
                this.capacity == -3 -> capacity
                capacity == -3 -> this.capacity
                this.capacity == -2 -> capacity
                capacity == -2 -> this.capacity
                else -> (this.capacity + capacity).let { if (it >= 0) it else Int.MAX_VALUE }
            }
            // The incoming side asked only to suspend, so this flow's existing overflow strategy
            // is kept.
            newOverflow = this.onBufferOverflow
        } else {
            newCapacity = capacity
            newOverflow = onBufferOverflow
        }
        // Returning this when nothing changed avoids allocating an identical flow.
        return when {
            // Nothing changes, return this
            newContext == this.context && newCapacity == this.capacity && newOverflow == this.onBufferOverflow -> this
            // Create new and modified ChannelFlow
            else -> create(newContext, newCapacity, newOverflow)
        }
    }

    public open fun produceImpl(scope: CoroutineScope2): EventChannel<T> {
        // The optional capacity (-3) becomes buffered (-2) for the producer channel
        val produceCapacity = if (capacity == -3) -2 else capacity
        // ATOMIC start means collectTo begins even if the scope is cancelled before the coroutine
        // starts.
        val start = CoroutineStart.ATOMIC
        val channel = ChannelFactory.createChannelWithBuffer<T>(produceCapacity, 4, onBufferOverflow)
        val newContext = CoroutineContexts.newCoroutineContext(scope, context)
        val coroutine = ProducerCoroutine(newContext, channel)
        start.invoke({ collectTo(this) }, coroutine, coroutine)
        return coroutine
    }

    override fun toString(): String {
        val props = ArrayList<String>(4)
        additionalToStringProps()?.let { props.add(it) }
        if (context !== EmptyCoroutineContext) props.add("context=$context")
        // -3 is the default capacity, so it is left out of the text.
        if (capacity != -3) props.add("capacity=$capacity")
        if (onBufferOverflow != BufferOverflow.SUSPEND) props.add("onBufferOverflow=$onBufferOverflow")
        return "${javaClass.simpleName}[${props.joinToString(", ")}]"
    }
}
