package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * The view models' name for kotlinx.coroutines' Channel(capacity) in its compiled form
 * Channel$default(capacity, onBufferOverflow, onUndeliveredElement, mask): bit 0 of [mask] means
 * the capacity was left at its default (rendezvous); the other two arguments are always defaulted.
 */
object ChannelFactory {
    fun <E> create(capacity: Int, mask: Int = 6, onUndeliveredElement: ((E) -> Unit)? = null): Channel<E> =
        Channel(if (mask and 1 != 0) Channel.RENDEZVOUS else capacity, onUndeliveredElement = onUndeliveredElement)

    fun <E> createChannelWithBuffer(capacity: Int, mask: Int = 6, onUndeliveredElement: ((E) -> Unit)? = null): Channel<E> =
        create(capacity, mask, onUndeliveredElement)
}
