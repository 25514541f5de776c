/*
 * Dispatches events to a set of listener holders through a handler queue, while several
 * constructors fill the untyped fields with different objects. With the listener and looper
 * constructor, queueEvent wraps each event in a runnable bound to a copy of the listeners and
 * parks it in pendingQueue. flushEvents then moves everything pending into runningQueue and runs
 * it in order. release reports still-pending holders to callbackHolder, and after it add2 does
 * nothing.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.ArrayDeque
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.coroutineScope

class EventDispatcher2 {

    /**
     * Set only by release; once true, add2 returns without adding.
     */
    var released = false
    val source: Any?
    val looperHolder: Any?
    var pendingQueue: Any? = null
    var callbackHolder: Any? = null
    var listeners: Any? = null
    var runningQueue: Any? = null

    constructor(
        source: EventSource,
        looperHolder: TaskContext,
        config: DispatcherConfig,
        callbackHolder: EventTarget,
        listeners: EventObserver,
    ) {
        this.source = source
        this.looperHolder = looperHolder
        this.callbackHolder = callbackHolder
        this.listeners = listeners
        val eventTypes = intArrayOf(11, 0, 12, 13)
        val callback = CallbackBlock(2, this)
        // The event type array is copied, so the subscription gets its own four-element array.
        pendingQueue = EventSubscription(source, 7, eventTypes.copyOf(4), callback)
    }

    fun add2(event: Any?) {
        if (released) {
            return
        }
        (listeners as CopyOnWriteArraySet<ValueHolder2>).add(ValueHolder2(event))
    }

    fun flushEvents() {
        val looperHandler = looperHolder as HandlerWrapper
        val activeQueue = runningQueue as ArrayDeque<Runnable>
        val residualQueue = pendingQueue as ArrayDeque<Runnable>
        // With nothing queued, no handler message is posted and nothing runs.
        if (residualQueue.isEmpty()) {
            return
        }

        // Post a message at the front of the handler queue unless one is already waiting
        val handler: Handler = looperHandler.handler
        if (!handler.hasMessages(0)) {
            val messageHolder = HandlerWrapper.obtainMessageHolder()
            val message = handler.obtainMessage(0)
            messageHolder.message = message
            handler.sendMessageAtFrontOfQueue(message)
            messageHolder.release()
        }
        // Read before addAll: an empty running queue means no outer flush is in progress, so this
        // call must run the loop itself.
        val dispatchingEvents: Boolean = activeQueue.isEmpty()
        activeQueue.addAll(residualQueue)
        residualQueue.clear()
        if (!dispatchingEvents) {
            // Events are already being dispatched further up the call stack.
            return
        }

        // A runnable stays at the head while it runs and is removed only afterwards, so a
        // flushEvents nested inside run sees a non-empty queue and only appends. Example: pending
        // [A], and A queues B and flushes; B goes behind A, and this loop runs B after removing A.
        while (!activeQueue.isEmpty()) {
            activeQueue.peekFirst().run()
            activeQueue.removeFirst()
        }
    }

    suspend fun runInScope(): Nothing = coroutineScope(ScopeBlock(this, null, 21))

    fun queueEvent(eventFlag: Int, invocation: ThunkInvoker) {
        // The copy is taken at queue time, so listeners added later are not part of this event's
        // snapshot.
        val listenerSnapshot = CopyOnWriteArraySet(listeners as CopyOnWriteArraySet<ValueHolder2>)
        (pendingQueue as ArrayDeque<Runnable>).add(ListenerRunnable(listenerSnapshot, eventFlag, invocation, 3))
    }

    fun release() {
        val listeners = this.listeners as CopyOnWriteArraySet<ValueHolder2>
        for (listener in listeners) {
            val callback = callbackHolder as ValueCallback3
            listener.released = true
            // Only holders still marked pending get a final callback, with their listener and the
            // built flags.
            if (listener.pending) {
                callback.accept2(listener.listener, listener.flags.build())
            }
        }
        // Clearing after the loop leaves the set empty and, with released set, keeps it empty.
        listeners.clear()
        released = true
    }

    /**
     * Creates an event dispatcher.
     *
     * @param listeners The initial listener holders.
     * @param looper The `Looper` used to create the handler.
     * @param source Creates the handler for [looper].
     * @param callbackHolder Notified for listener holders when they are released.
     */
    constructor(
        listeners: CopyOnWriteArraySet<ValueHolder2>,
        looper: Looper,
        source: EventRecord,
        callbackHolder: ValueCallback3,
    ) {
        this.source = source
        this.listeners = listeners
        this.callbackHolder = callbackHolder
        runningQueue = ArrayDeque<Runnable>()
        pendingQueue = ArrayDeque<Runnable>()
        // The handler is created by source for looper, with a callback that refers back to this
        // dispatcher.
        looperHolder = source.createHandler(looper, MessageCallback(1, this))
    }

    constructor(
        source: Context,
        looperHolder: ViewModelCoroutineScopes,
        callbackHolder: ResultCallback,
    ) {
        pendingQueue = StateDefaults.initial
        this.source = source
        this.looperHolder = looperHolder
        this.callbackHolder = callbackHolder
        // Here listeners and runningQueue hold StateListener objects, built with true and false,
        // instead of collections.
        listeners = StateListener(this, true)
        runningQueue = StateListener(this, false)
    }

    constructor(looper: Looper, source: EventRecord, callbackHolder: ValueCallback3) :
        this(CopyOnWriteArraySet(), looper, source, callbackHolder)

    constructor(context: Context) {
        this.source = context
        // Only source and looperHolder are set; the queues, listeners and callbackHolder stay
        // null.
        looperHolder = ProviderDefaults.initial
    }
}
