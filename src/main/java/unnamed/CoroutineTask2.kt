/*
 * A suspending function object that runs one of several steps, picked by caseId, with timeMillis
 * as that step's numeric argument. Depending on the case, timeMillis is a duration, an id passed
 * to a repository or fetch, or an offset packed into a Long. Most cases cast payload to the type
 * they need. Case 3 reads the receiver instead and loops until cancelled, while the other cases
 * run once. A payload of the wrong type for the chosen case throws ClassCastException when invoke
 * runs.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

/**
 * Any caseId outside 0 to 8 falls to the else branch, which expects a TaskHolder payload.
 */
class CoroutineTask2(
    private val payload: Any?,
    private val timeMillis: Long,
    private val caseId: Int,
) : suspend (Any?) -> Unit {

    /**
     * Case 6 stores the collector as payload and uses timeMillis as the timeout length.
     */
    constructor(timeMillis: Long, collector: FlowCollector2) : this(collector, timeMillis, 6)

    /**
     * Case 3 needs no payload and uses timeMillis only as the interval between emissions.
     */
    constructor(timeMillis: Long) : this(null, timeMillis, 3)

    /**
     * Case 4 takes its wait from the holder's restriction, so timeMillis is 0.
     */
    constructor(holder: LambdaDispatcher3Holder) : this(holder, 0L, 4)

    // Runs the suspending step selected by caseId; receiver is the lambda's receiver
    override suspend fun invoke(receiver: Any?) {
        when (caseId) {
            0 -> (payload as TimedActionHolder).action.handle(timeMillis)
            1 -> {
                val c = payload as Navigator
                c.uiState.update { it.copy(isLoading = true) }
                // If fetchUniqueUsers throws, the next update never runs and the loading state set
                // above stays in place.
                val e = c.fetchUniqueUsers(timeMillis)
                c.uiState.update { it.copy(false, e.summary, e.items) }
            }

            2 -> {
                val c = payload as HeadersBuilderHolder
                // Jumps to the offset packed in timeMillis and then springs back to zero, so the
                // element settles at the origin.
                c.animatedOffset.snapTo(PackedOffset(timeMillis))
                c.animatedOffset.animateTo(
                    PackedOffset(0L),
                    springSpec(
                        stiffness = 400f,
                        // Offset(1f, 1f) packed as two float bit patterns
                        visibilityThreshold = PackedOffset(
                            (1f.toRawBits().toLong() shl 32) or (1f.toRawBits().toLong() and 0xffffffffL)
                        ),
                    ),
                )
                // Cleared only after animateTo returns; a cancelled animation throws first and
                // leaves pendingValue as it was.
                c.pendingValue.value = null
            }

            3 -> {
                val collector = receiver as EventCollector
                while (coroutineContext.isActive) {
                    // Waits before each emit, so with timeMillis 500 the emissions come at about
                    // 500, 1000 and 1500 ms until the coroutine is cancelled.
                    delay(timeMillis.toDuration(DurationUnit.MILLISECONDS))
                    collector.emit(Unit)
                }
            }

            4 -> {
                val c = payload as LambdaDispatcher3Holder
                // Only a TimedRestriction carries an end time; any other restriction returns
                // without scheduling a refresh.
                if (c.uiState.value.restriction !is TimedRestriction) {
                    return
                }
                val remainingBanTime = (c.uiState.value.restriction as TimedRestriction).details.endTime
                val remainingTime =
                    (remainingBanTime?.remainingDuration()?.toMillis()).longOrZero()
                AppLogger.log(
                    "remainingTime for refresh ${remainingTime}"
                )
                // A remaining time of zero or less returns without waiting or emitting.
                if (remainingTime <= 0L) {
                    return
                }
                // With 90000 ms remaining, RefreshRequest is emitted after 90 seconds.
                delay(remainingTime.toDuration(DurationUnit.MILLISECONDS))
                c.refreshEvents.emit(RefreshRequest)
            }

            5 -> {
                val c = payload as FlowState
                c.animateTo(PackedOffset(timeMillis), AnimationSpecs.standard)
            }


            6 -> {
                // The two waits total timeMillis. Delay returns at once for a non-positive
                // argument, so timeMillis 5 gives delay(-3) and then about 8 ms.
                delay(timeMillis - 8)
                delay(8)

                val c = payload as FlowCollector2
                // Resumes the waiting continuation, if there is one, with a failure that carries
                // the timeout length.
                c.continuation?.resumeWith(Result.failure(TimeoutElapsedException(timeMillis)))
            }

            7 -> {
                val c = payload as OffsetAnimationHolder
                c.offset.animateTo(
                    PackedOffset(timeMillis),
                    AnimationSpecs.standard
                )
            }


            8 -> {
                val c = payload as RoomSettingsViewModel
                c.uiState.update {
                    it.copy(isLoading = true)
                }
                c.repository.execute(timeMillis)
                c.reload()
                c.uiState.update {
                    it.copy(isLoading = false)
                }
                // SettingsApplied is posted only after execute and reload both return.
                c.events.post(SettingsApplied)
            }

            else -> {
                val c = payload as TaskHolder
                // Runs the repository call first, then posts TaskFinished.
                c.repository.execute(timeMillis)
                c.events.post(TaskFinished)
            }
        }
    }
}
