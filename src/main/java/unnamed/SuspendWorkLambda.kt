/*
 * Runs one of three coroutine jobs, picked by the constructor used: a press gesture session under
 * the handler's mutator mutex, a loop that flags stale monitor entries every three seconds, or a
 * press that emits a release or cancel interaction. The private constructor packs each caller's
 * objects into owner, target and sink, and each branch casts them back to the types its
 * constructor stored.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Coroutine body shared by three launch sites; [caseIndex] picks the one that runs.
 */
class SuspendWorkLambda private constructor(
    val caseIndex: Int,
    val owner: Any?,
    val target: Any?,
    val sink: Any?,
    val startTime: Long
) : suspend (CoroutineScope2) -> Unit {

    constructor(
        handler: PressGestureHandler,
        input: GestureInput,
        callbacks: GestureCallbacks,
        startTime: Long
    ) : this(0, handler, input, callbacks, startTime)

    constructor(monitor: StaleEntryMonitor) : this(1, null, null, monitor, 0L)

    constructor(
        pressScope: PressScope,
        pressState: PressState,
        startTime: Long,
        emitter: InteractionEmitter
    ) : this(2, pressScope, pressState, emitter, startTime)

    override suspend fun invoke(coroutineScope: CoroutineScope2) {
        when (caseIndex) {
            0 -> runSession(coroutineScope)
            1 -> runCollector(coroutineScope)
            else -> runEmitter(coroutineScope)
        }
    }

    private suspend fun runSession(coroutineScope: CoroutineScope2) {
        val gestureHandler = owner as PressGestureHandler
        val tracker = gestureHandler.tracker
        val parentJob = jobOf(coroutineScope.coroutineContext)
        var cause: CancellationException? = null

        try {
            gestureHandler.isActive = true
            gestureHandler.mutatorMutex.mutate(
                MutationPriority.Default,
                MutateBlock(target as GestureInput, gestureHandler, sink as GestureCallbacks, startTime, parentJob, null)
            )
            // finish runs only after mutate returns normally; on any exception the finally block
            // still closes the tracker and clears both flags.
            tracker.finish()
        } catch (e: CancellationException) {
            cause = e
            // Rethrown so the cancellation still propagates after its cause is recorded.
            throw e
        } finally {
            // Only a cancellation is passed on as the close cause
            gestureHandler.isActive = false
            tracker.close(cause)
            gestureHandler.isScheduled = false
        }
    }

    private suspend fun runCollector(coroutineScope: CoroutineScope2) {
        val monitor = sink as StaleEntryMonitor
        // Repeats until the scope is cancelled or the monitor stops running; each pass gets a new
        // generation number.
        while (ComposeLayoutApplier.isActive(coroutineScope) && monitor.isRunning) {
            monitor.generation += 1L
            val now = monitor.clock()
            // Entries older than two seconds that are not pending yet
            val stale = monitor.entries.values.filter { entry ->
                entry.timestamp <= now - 2000L && !readOnlyView(monitor.pending).containsKey(entry.key)
            }
            // Each stale key is marked pending before it is emitted, so later passes skip it; with
            // now at 10000, an entry stamped 8000 is taken and one stamped 8001 is not.
            for (entry in stale) {
                monitor.pending.put(entry.key, PendingEntry(monitor.generation, entry.key))
                monitor.staleKeys.emit(entry.key)
            }
            DelayedEmitter.delay(toDuration(3000L, DelayUnit.MILLISECONDS))
        }
    }

    private suspend fun runEmitter(coroutineScope: CoroutineScope2) {
        val pressState = target as PressState
        val emitter = sink as InteractionEmitter
        // The launched press block runs in its own coroutine while this one waits for the release.
        launchCoroutine(coroutineScope, block = PressLaunchBlock(pressState, startTime, emitter, null, 8))
        val released = (owner as PressScope).tryAwaitRelease()
        val press = pressState.pressInteraction
        // Nothing is emitted when no press interaction was recorded; either way the stored
        // interaction is cleared afterwards.
        if (press != null) {
            val interaction = if (released) PressRelease(press) else PressCancel(press)
            emitter.emit(interaction)
        }
        pressState.pressInteraction = null
    }
}
