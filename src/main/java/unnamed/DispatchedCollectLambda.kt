package unnamed

/**
 * Runs [block] in an immediate transaction. When no transaction is active the registry
 * is synced before the block and refreshed after it.
 */
internal class DispatchedCollectLambda(
    private val kind: Int,
    private val dispatcher: ScopeHolder,
    private val block: suspend () -> Any?,
) {
    suspend operator fun invoke(handle: TransactionHandle): Any? {
        val mode = TransactionMode.IMMEDIATE
        if (!handle.tryStart()) {
            val held = dispatcher.registry()
            held.await()
        }

        // The machine gets no continuation and carries [kind] along, so the same block can be run
        // under different kinds.
        val result = handle.run(mode, TransactionMachine(null, block, kind))
        // tryStart is asked again after the run, so the refresh follows whatever state the handle
        // reports once the block has finished.
        if (!handle.tryStart()) {
            val held = dispatcher.registry()
            held.tracker.refresh(held.onScheduled, held.onCompleted)
        }
        return result
    }
}
