/*
 * Dispatches on tag to pointer-handling routines and casts the untyped first and second fields to
 * whatever that routine needs, so each tag must come with matching values or the cast throws. run
 * works on a PointerScope and picks one of several gesture loops. produce works on a
 * ValueSequenceScope, ignores the tag, and drives a block until it returns null.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

class FlowCollectionTask(
    private val tag: Int,
    private val first: Any?,
    private val second: Any?,
) {
    /**
     * Tag 3 and every tag above 4 fall to the else branch, which reads first as a PointerPass and
     * second as a ResultRef.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun PointerScope.run() {
        when (tag) {
            0 -> {
                // Wait until no pointer is pressed any more.
                do {
                    val event = awaitEvent(PointerPass.Main)
                } while (event.changes.any { it.pressed })
                // The flag is read only after every pointer lifts, so its value at release time,
                // not at press time, decides whether the callback runs.
                val isReady = second as ValueState<Boolean>
                val ready = isReady.value
                if (ready) {
                    (first as () -> Unit)()
                }
            }
            1 -> {
                val context = first as CoroutineContext
                val block = second as suspend PointerScope.() -> Unit
                // Runs the block once per gesture while the context is active,
                // waiting for every pointer to lift in between.
                while (context.isStillActive()) {
                    try {
                        block()
                        awaitAllReleased(PointerPass.Final)
                    } catch (e: CancellationException) {
                        if (context.isStillActive()) {
                            awaitAllReleased(PointerPass.Final)
                        } else {
                            throw e
                        }
                    }
                }
            }
            2 -> {
                val tracker = second as PressTracker
                val down = awaitFirstPress()
                tracker.onPress()
                // Wait until the pointer that went down is no longer pressed.
                do {
                    val event = awaitEvent(PointerPass.Main)
                } while (event.changes.any { it.id == down.id && it.pressed })
                tracker.onRelease()
            }
            4 -> {
                val down = awaitPressInPass(PointerPass.Main)
                val moved = awaitMovement(down, PointerPass.Initial)
                // The action runs only for a press that did not move and only while the holder's
                // current value is null.
                if (!moved && (first as StateHolder).current() == null) {
                    (second as Action).invoke()
                }
            }
            else -> {
                val pass = first as PointerPass
                val result = second as ResultRef
                while (true) {
                    val event = awaitEvent(pass)
                    // The checks run in order: all released beats confirmation, and confirmation
                    // beats cancellation. For example, one of two pointers lifting matches none of
                    // them, so the loop goes on to the Final-pass check.
                    if (event.changes.all { it.changedToRelease() }) {
                        result.value = PressReleased(event.changes[0])
                        return
                    }
                    if (event.classification == 2) {
                        result.value = PressConfirmed
                        return
                    }
                    if (event.changes.any { it.isConsumed || it.isOutside(layout.size, touchPadding()) }) {
                        result.value = PressCanceled
                        return
                    }
                    // Give other handlers a chance to consume the event first.
                    val consumeCheck = awaitEvent(PointerPass.Final)
                    if (consumeCheck.changes.any { it.isConsumed }) {
                        result.value = PressCanceled
                        return
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun ValueSequenceScope.produce() {
        val block = first as () -> Any?
        // Yields values until the block returns null.
        while (true) {
            // A null return ends production, so null is never yielded.
            val result = block() ?: return
            yieldValue(result)
        }
    }
}
