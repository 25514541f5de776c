/*
 * Keeps at most one open PendingItem, driven by input events from the main source. Action type 4
 * creates and sends a new item if none is open. Type 5 wraps the open item in a PendingItemEvent,
 * sends it and clears it. onReset and b1 dispatch the open item through eventFlowSender.b and
 * clear it. eventFlowSender must be assigned before any event arrives.
 */
package unnamed

class PendingItemSender : ne9(), InputListener {
    lateinit var eventFlowSender: mj9
    private var pendingItem: PendingItem? = null

    override fun dispatchEvent(flowSnapshot: FlowSnapshot, eventSource: EventSource, bounds: Long) {
        if (eventSource == EventSource.Main) {
            // type 4 opens a pending item, type 5 closes it
            when (flowSnapshot.actionType) {
                4 -> {
                    za1.M(W0(), null, null, {
                        ensurePending()
                    }, 3)
                }

                5 -> {
                    za1.M(W0(), null, null, {
                        flushPending()
                    }, 3)
                }
            }
        }
    }

    override fun onReset() {
        dispatchPending()
    }

    override fun b1() {
        dispatchPending()
    }

    suspend fun ensurePending() {
        // A repeated type 4 while an item is open sends nothing, so only one item is outstanding.
        if (pendingItem == null) {
            pendingItem = PendingItem().also { eventFlowSender.a(it) }
        }
    }

    suspend fun flushPending() {
        pendingItem?.let { eventFlowSender.a(PendingItemEvent(it)) }
        // Cleared even when nothing was open, so the next type 4 starts a fresh item.
        pendingItem = null
    }

    fun dispatchPending() {
        pendingItem?.let { eventFlowSender.b(PendingItemEvent(it)) }
        pendingItem = null
    }
}
