/*
 * Runs an endless loop for a ViewLifecycle. It waits until the repository reports pending work,
 * then runs a frame through the FrameClock with a RecomposeFrame built from the repository and
 * eight working collections. It then drains the queued content references, applies each resolved
 * state through its composition's dispatcher, and waits again. invokeSuspend is a resumable state
 * machine: before each point where it can suspend, it copies its locals into fields and sets
 * state, and on resume it restores them and jumps to the matching step. The companion's clearState
 * and drainTags take such collections as parameters and lock the same stateLock.
 */
package unnamed

import java.util.ArrayList

import kotlin.Pair
import kotlin.Unit

class LoadCoordinator(
    @JvmField val repository: ViewLifecycle,
    completion: Continuation3?,
) : SuspendLambda(3, completion), ClickCallback2 {

    /**
     * Ignores the first argument and builds a new coordinator with value2 as its FrameClock, so
     * every invocation starts at state 0 with fresh collections.
     */
    override fun invoke(value: Any?, value2: Any?, completion: Any?): Any? {
        val clock = value2 as FrameClock
        val cont = completion as Continuation3
        val coordinator = LoadCoordinator(repository, cont)
        coordinator.collector = clock
        return coordinator.invokeSuspend(Unit)
    }

    /**
     * This field and the eight after it carry the loop's locals across a suspension: invokeSuspend
     * writes them just before it can suspend and reads them back when resumed in state 1 or 2.
     */
    @JvmField var collector: FrameClock? = null
    @JvmField var entryMap: ObjectSet? = null
    @JvmField var tagMap: ObjectSet? = null
    @JvmField var resultMap: ObjectSet? = null
    @JvmField var tagSet: Set<Any?>? = null
    @JvmField var valueMap: ObjectSet? = null
    @JvmField var removedKeys: MutableList<Any?>? = null
    @JvmField var pendingJobs: MutableList<Any?>? = null
    @JvmField var cancelledJobs: MutableList<Any?>? = null
    /**
     * 0 before the first run, 1 while waiting for work, 2 while inside withFrame; any other value
     * makes invokeSuspend report an illegal resume.
     */
    @JvmField var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val clock: FrameClock?
        val cancelled: MutableList<Any?>?
        val removed: MutableList<Any?>?
        val pending: MutableList<Any?>?
        val entries: ObjectSet?
        val tags: ObjectSet?
        val results: ObjectSet?
        val tagView: Set<Any?>?
        val values: ObjectSet?
        var step: Int
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                clock = collector
                cancelled = ArrayList()
                removed = ArrayList()
                pending = ArrayList()
                entries = ObjectSet()
                tags = ObjectSet()
                results = ObjectSet()
                // tagView is built over results rather than being a separate ObjectSet.
                tagView = SetView(results)
                values = ObjectSet()
                step = 0
            }
            1, 2 -> {
                values = valueMap
                tagView = tagSet
                results = resultMap
                tags = tagMap
                entries = entryMap
                pending = pendingJobs
                removed = removedKeys
                cancelled = cancelledJobs
                clock = collector
                ResultChecks.throwOnFailure(result)
                // Resuming in state 1 continues at step 1, after the wait; state 2 continues at
                // the drain step, since withFrame has already run.
                step = state
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // The loop leaves only by returning COROUTINE_SUSPENDED or through an exception.
        while (true) {
            when (step) {
                0 -> {
                    // An empty synchronized block only takes and releases stateLock, so it waits
                    // for any thread that currently holds it.
                    synchronized(repository.stateLock) {}
                    collector = clock
                    cancelledJobs = cancelled
                    removedKeys = removed
                    pendingJobs = pending
                    entryMap = entries
                    tagMap = tags
                    resultMap = results
                    tagSet = tagView
                    valueMap = values
                    // state is set to 1 before the possible suspension, so a resume continues at
                    // step 1.
                    state = 1
                    // Suspends until the repository reports pending work
                    val awaited: Any?
                    if (!repository.hasPendingWork()) {
                        val waiter = CancellableContinuation(1, ContinuationHelpers.intercepted(this))
                        waiter.initCancellability()
                        // Checks hasPendingWork again under the lock before parking the waiter.
                        // Work reported between the first check and registration then resumes the
                        // waiter at once instead of leaving it parked.
                        val ready = synchronized(repository.stateLock) {
                            if (repository.hasPendingWork()) {
                                waiter
                            } else {
                                // With no work yet, the waiter is left in workContinuation and
                                // this coroutine suspends below.
                                repository.workContinuation = waiter
                                null
                            }
                        }
                        if (ready != null) {
                            // Resumed outside the lock, so the resumption does not run while
                            // stateLock is held.
                            ready.resumeWith(Result.success(Unit))
                        }
                        var outcome = waiter.getResult()
                        // Any result other than COROUTINE_SUSPENDED is treated as Unit, meaning
                        // the wait finished without suspending.
                        if (outcome !== CoroutineState.COROUTINE_SUSPENDED) {
                            outcome = Unit
                        }
                        awaited = outcome
                    } else {
                        awaited = Unit
                    }
                    if (awaited === suspended) {
                        return suspended
                    }
                    step = 1
                }
                1 -> {
                    // When no frame is needed, the loop goes back to waiting for work.
                    if (repository.shouldRunFrame()) {
                        val frame = RecomposeFrame(
                            repository,
                            results,
                            values,
                            cancelled,
                            removed,
                            entries,
                            pending,
                            tags,
                            tagView,
                        )
                        collector = clock
                        cancelledJobs = cancelled
                        removedKeys = removed
                        pendingJobs = pending
                        entryMap = entries
                        tagMap = tags
                        resultMap = results
                        tagSet = tagView
                        valueMap = values
                        state = 2
                        // collector must be non-null here; state 2 is stored first so a suspended
                        // withFrame resumes at the drain step.
                        if (clock!!.withFrame(frame, this) === suspended) {
                            return suspended
                        }
                        step = 2
                    } else {
                        step = 0
                    }
                }
                else -> {
                    val lifecycle = repository
                    // Takes a snapshot under stateLock. Queued references are copied; the queue,
                    // both slot stores and trackedReferences are cleared; and each reference is
                    // paired with its resolved state. An empty queue yields the shared empty list.
                    val queuedStates = synchronized(lifecycle.stateLock) {
                        if (lifecycle.queuedReferences.isNotEmpty()) {
                            val queued = ObjectListConversions.toList(lifecycle.queuedReferences)
                            lifecycle.queuedReferences.clear()
                            val slots = lifecycle.referenceSlots
                            (slots.primary as ObjectMapStore).clear()
                            (slots.secondary as ObjectMapStore).clear()
                            lifecycle.trackedReferences.clear()
                            val collected = ObjectList(queued.size)
                            val content = queued.content
                            val count = queued.size
                            for (index in 0 until count) {
                                val reference = content[index] as ContentReference
                                // resolved may be null; such pairs are skipped below.
                                val resolved = lifecycle.resolvedStates.get(reference)
                                collected.add(Pair(reference, resolved))
                            }
                            // Cleared only after every lookup, so each reference still finds its
                            // entry.
                            lifecycle.resolvedStates.clear()
                            collected
                        } else {
                            EmptyCollections.objectList
                        }
                    }
                    val pairs = queuedStates.content
                    val pairCount = queuedStates.size
                    for (index in 0 until pairCount) {
                        val pair = pairs[index] as Pair<*, *>
                        val reference = pair.first as ContentReference
                        val contentState = pair.second as ContentState?
                        if (contentState != null) {
                            val composition = reference.composition
                            val dispatcher = composition.lifecycleDispatcher
                            val abandoned = composition.abandonedObjects
                            val snapshot = composition.observerRegistry.snapshot()
                            try {
                                // Work for one reference runs outside stateLock: prepare the
                                // dispatcher, apply ScopedAction to the writer's current group,
                                // skip to the end, then dispatch; reset runs in every case.
                                dispatcher.prepare(abandoned, snapshot)
                                val writer = contentState.table.openWriter()
                                try {
                                    writer.applyToGroup(writer.currentGroup, ScopedAction(9, dispatcher))
                                    writer.skipToEnd()
                                } catch (e: Throwable) {
                                    // On failure the writer is closed with false and the error is
                                    // rethrown, skipping dispatchAll.
                                    writer.close(false)
                                    throw e
                                }
                                // close(true) is reached only after applyToGroup and skipToEnd
                                // have both returned.
                                writer.close(true)
                                dispatcher.dispatchAll()
                            } finally {
                                dispatcher.reset()
                            }
                        }
                    }
                    // After all references are processed, the pending frame counter is set to zero
                    // and the awaiters are dispatched with AwaiterAction; then the loop waits for
                    // work again.
                    val signal = repository.frameSignal
                    (signal.pendingFrames as AtomicCounter).set(0)
                    (signal.awaiters as AwaiterList).dispatch(AwaiterAction(15))
                    step = 0
                }
            }
        }
    }

    companion object {
        /**
         * Under stateLock, empties jobs and pending and abandons and releases every composition in
         * onClear, shallow and observeForever. It calls completeApply on each member of observers
         * and clears always without visiting it. Each collection is cleared after its walk, and
         * every visited element must be a TrackedComposition or the cast throws.
         */
        @JvmStatic
        fun clearState(
            repository: ViewLifecycle,
            jobs: MutableList<Any?>,
            pending: MutableList<Any?>,
            onClear: MutableList<Any?>,
            shallow: ObjectSet,
            observers: ObjectSet,
            always: ObjectSet,
            observeForever: ObjectSet,
        ) {
            synchronized(repository.stateLock) {
                jobs.clear()
                pending.clear()
                var i = 0
                val size = onClear.size
                while (i < size) {
                    val element = onClear[i] as TrackedComposition
                    element.abandon()
                    repository.releaseComposition(element)
                    i++
                }
                onClear.clear()

                // Each metadata word covers 8 slots; a slot is occupied when its byte is below 0x80
                val shallowElements = shallow.elements
                val shallowMetadata = shallow.metadata
                // Index of the last metadata group walked: metadata of size 3 gives groups 0 and
                // 1, and size 1 or less gives a negative value, so nothing is visited.
                val shallowLastGroup = shallowMetadata.size - 2
                if (shallowLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = shallowMetadata[group]
                        // A word that equals the constant after this mask fails the test, and the
                        // group's slots are not examined.
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // 8 slots for every group before the last and 7 for the last. With
                            // last group 3, group 2 gives (2 - 3).inv() = 0, so 8 slots, while
                            // group 3 gives 0.inv() = -1, which ushr 31 turns into 1, so 7 slots.
                            val slotCount = 8 - ((group - shallowLastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    // Slot index is group times 8 plus slot: group 2, slot 5 reads
                                    // element 21.
                                    val element = shallowElements[(group shl 3) + slot] as TrackedComposition
                                    element.abandon()
                                    repository.releaseComposition(element)
                                }
                                // Shifts the next slot's byte into the low 8 bits tested above.
                                word = word shr 8
                            }
                            // Only the last group has fewer than 8 slots, so this ends the walk
                            // after it.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        // Also ends the walk when the last group failed the mask test and its
                        // slots were skipped.
                        if (group == shallowLastGroup) {
                            break
                        }
                        group++
                    }
                }
                shallow.clear()

                val observerElements = observers.elements
                val observerMetadata = observers.metadata
                val observerLastGroup = observerMetadata.size - 2
                if (observerLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = observerMetadata[group]
                        // observers only get completeApply; unlike the other sets, their elements
                        // are neither abandoned nor released.
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val slotCount = 8 - ((group - observerLastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    (observerElements[(group shl 3) + slot] as TrackedComposition).completeApply()
                                }
                                word = word shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == observerLastGroup) {
                            break
                        }
                        group++
                    }
                }
                observers.clear()
                always.clear()

                // observeForever gets the same abandon and release walk as shallow.
                val foreverElements = observeForever.elements
                val foreverMetadata = observeForever.metadata
                val foreverLastGroup = foreverMetadata.size - 2
                if (foreverLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = foreverMetadata[group]
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val slotCount = 8 - ((group - foreverLastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    val element = foreverElements[(group shl 3) + slot] as TrackedComposition
                                    element.abandon()
                                    repository.releaseComposition(element)
                                }
                                word = word shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == foreverLastGroup) {
                            break
                        }
                        group++
                    }
                }
                observeForever.clear()
            }
        }

        /**
         * Replaces jobs' contents with insertQueue's entries in queue order and empties the queue.
         * jobs is cleared outside stateLock, the copy and clear happen inside it, and each entry
         * must be a ContentReference.
         */
        @JvmStatic
        fun drainTags(jobs: MutableList<Any?>, repository: ViewLifecycle) {
            jobs.clear()
            synchronized(repository.stateLock) {
                val queue = repository.insertQueue
                var i = 0
                val size = queue.size
                while (i < size) {
                    jobs.add(queue[i] as ContentReference)
                    i++
                }
                repository.insertQueue.clear()
            }
        }
    }
}
