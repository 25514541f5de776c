/*
 * Coroutine context that forwards get, fold, hashing and equality to a wrapped context, while plus
 * and minusKey rewrap their results in WrappedCoroutineContext. Before returning, both reset
 * activeCount on a TrackingDispatcher interceptor that the resulting context no longer holds as
 * the same instance.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class ForwardingCoroutineContext(val delegate: CoroutineContext) : CoroutineContext {
    final override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = delegate.fold(initial, operation)

    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = delegate[key]

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val afterMinus = delegate.minusKey(key)
        // The safe cast gives null when there is no interceptor or it is not a
        // ContextElementDispatcher, so removing the interceptor leaves newDispatcher null, which
        // never matches an old one.
        val oldDispatcher = this[ContinuationInterceptor] as? ContextElementDispatcher
        val newDispatcher = afterMinus[ContinuationInterceptor] as? ContextElementDispatcher
        // Clear the state of a dispatcher that the new context no longer carries
        if (oldDispatcher is TrackingDispatcher && oldDispatcher !== newDispatcher) {
            oldDispatcher.activeCount = 0
        }
        return WrappedCoroutineContext(afterMinus)
    }

    /**
     * Adding a context that carries a different interceptor replaces the old one in afterPlus,
     * which triggers the reset below.
     */
    final override fun plus(context: CoroutineContext): CoroutineContext {
        val afterPlus = delegate.plus(context)
        val oldDispatcher = this[ContinuationInterceptor] as? ContextElementDispatcher
        val newDispatcher = afterPlus[ContinuationInterceptor] as? ContextElementDispatcher
        // Clear the state of a dispatcher that the new context no longer carries
        if (oldDispatcher is TrackingDispatcher && oldDispatcher !== newDispatcher) {
            oldDispatcher.activeCount = 0
        }
        return WrappedCoroutineContext(afterPlus)
    }

    final override fun hashCode(): Int = delegate.hashCode()

    /**
     * Compares the delegate with other, so passing the bare delegate yields true; hashCode also
     * comes from the delegate to stay consistent.
     */
    final override fun equals(other: Any?): Boolean = delegate == other

    final override fun toString(): String = "ForwardingCoroutineContext(delegate=$delegate)"
}
