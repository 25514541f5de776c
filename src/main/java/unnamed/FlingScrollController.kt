/*
 * A scroll controller that turns pointer scroll events into fling offsets and animates them.
 * shouldStartFling adds up the events' scroll deltas, scales them by the negated ViewConfiguration
 * scroll factors and packs x into the high 32 bits and y into the low 32 bits of a Long. It queues
 * the result on an unbounded channel only when the content can still scroll that way. animateFling
 * feeds the start offset and any queued offsets into the velocity trackers and merges them, runs
 * performScroll with the shared holders, then passes a packed velocity to scrollBlock.
 * applyFlingOffset waits, with a timeout, for a newer offset and refreshes the same holders from
 * it.
 */
package unnamed

import android.view.ViewConfiguration
import kotlinx.coroutines.channels.Channel
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

internal class FlingScrollController(
    screen: ScreenState,
    private val viewConfigHolder: BundleWrapper2,
    eventHandler: EventHandler2,
    density: DensityInterface,
) : ScrollControllerBase(screen, eventHandler, density) {
    /**
     * Unlimited capacity, so trySend fails only if the channel has been closed.
     */
    private val flingChannel = Channel<FlingOffset>(Channel.Factory.UNLIMITED)

    private var flingState: JobHandle? = null

    override fun shouldStartFling(event: PointerEventInfo): Boolean {
        val viewConfiguration = viewConfigHolder.value as ViewConfiguration
        // Both factors are negated, so a positive raw delta becomes a negative scaled value on
        // that axis.
        val verticalFactor = -viewConfiguration.getScaledVerticalScrollFactor()
        val horizontalFactor = -viewConfiguration.getScaledHorizontalScrollFactor()
        // Starts from the packed zero offset and adds each change's scrollDelta through
        // PackedOffset.plus.
        val totalDelta = event.changes.fold(PackedOffset(0L)) { result, change ->
            PackedOffset(PackedOffset.plus(result.packedValue, change.scrollDelta))
        }.packedValue
        val horizontal = Float.fromBits((totalDelta shr 32).toInt()) * horizontalFactor
        val vertical = Float.fromBits((totalDelta and 0xffffffffL).toInt()) * verticalFactor
        // The mask is needed: a negative float such as -1f has raw bits 0xBF800000, which toLong
        // sign-extends to 0xFFFFFFFFBF800000, and without the mask the OR would overwrite the x
        // half with ones.
        val packedVelocity =
            (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
        val mainVelocity = screen.mainAxisValue(screen.applyDirectionToOffset(packedVelocity))
        var flingStarted = false
        // A zero main-axis value never starts a fling.
        if (mainVelocity != 0f) {
            val scrollableState = screen.scrollableState
            flingStarted =
                if (mainVelocity > 0f) scrollableState.canScrollForward() else scrollableState.canScrollBackward()
        }
        if (flingStarted) {
            // The queued offset is stamped with the uptime of the last change in the event.
            val lastEvent = event.changes.last()
            return flingChannel.trySend(
                FlingOffset(
                    packedVelocity = packedVelocity,
                    time = lastEvent.uptime,
                    lastPointerIsDown = false,
                )
            ).isSuccess
        }
        // Reached when the main-axis value is zero or the content cannot scroll in that direction.
        return fallbackResult
    }

    /**
     * Converts elapsedTime to an offset with direction applied, dispatches it on the inner
     * screen's scrollScope, and turns the returned offset back into a float with direction applied
     * again.
     */
    fun getFlingDistance(
        offset: FlingInfo,
        elapsedTime: Float,
    ): Float {
        val delta = screen.floatToOffset(screen.applyDirection(elapsedTime))
        val innerScreen = offset.screen
        return screen.offsetToFloat(
            screen.applyDirectionToOffset(
                innerScreen.dispatchScroll(innerScreen.scrollScope, delta, 1)
            )
        )
    }

    override suspend fun animateFling(
        screen: ScreenState,
        initialOffset: FlingOffset,
        velocity: Float,
        maxSpeed: Float,
    ) {
        val tracker = tracker

        val offsetRef = MutableRef(0)
        offsetRef.value = initialOffset
        // Records the start offset's x and y halves as samples at its time.
        tracker.xTracker.addPoint(
            initialOffset.time,
            Float.fromBits((initialOffset.packedVelocity shr 32).toInt()),
        )
        tracker.yTracker.addPoint(
            initialOffset.time,
            Float.fromBits((initialOffset.packedVelocity and 0xffffffffL).toInt()),
        )

        // 先合并通道中已排队的 fling 事件
        collectLastOffset(flingChannel)?.let { newFlingState ->
            tracker.xTracker.addPoint(
                newFlingState.time,
                Float.fromBits((newFlingState.packedVelocity shr 32).toInt()),
            )
            tracker.yTracker.addPoint(
                newFlingState.time,
                Float.fromBits((newFlingState.packedVelocity and 0xffffffffL).toInt()),
            )

            // Queued offsets are folded into the start offset, so one merged offset drives the
            // scroll.
            offsetRef.value = (offsetRef.value as FlingOffset).merge(newFlingState)
        }

        val velocityHolder = FloatHolder()
        velocityHolder.value =
            screen.offsetToFloat(screen.applyDirectionToOffset((offsetRef.value as FlingOffset).packedVelocity))
        // With no main-axis velocity it returns early, and neither performScroll nor scrollBlock
        // is called.
        if (FloatUtils.isNearlyZero(velocityHolder.value)) {
            return
        }

        val velocityRef = MutableRef(0)
        // Same starting value that applyFlingOffset writes back when it takes a newer offset.
        velocityRef.value = PaddingModifiers.create(0f, 0f, 30)
        // The block gets velocityHolder, velocityRef and offsetRef, the same holders that
        // applyFlingOffset updates.
        performScroll(
            FlingScrollBlock(velocityHolder, velocityRef, offsetRef, velocity, this, maxSpeed, screen, null)
        )

        // Float.MAX_VALUE is passed as the limit, so the tracker result is not capped here.
        var flingVelocity = VelocityPacker.pack(
            tracker.xTracker.calculateVelocity(Float.MAX_VALUE),
            tracker.yTracker.calculateVelocity(Float.MAX_VALUE),
        )
        // 0L means both packed halves are +0f, that is, the trackers gave no velocity.
        if (flingVelocity == 0L) {
            // 跟踪器未给出速度时，按主轴值推算一个不超过 maxSpeed 的速度
            val speed = min(abs(velocityHolder.value) / 100f, maxSpeed)
            val directedSpeed = screen.applyDirection(sign(velocityHolder.value)) * speed * 1000f
            // Only the main axis gets the fallback speed; the other half is packed as 0.
            flingVelocity = if (directedSpeed == 0f) {
                0L
            } else if (screen.axis == ScrollAxis.Horizontal) {
                VelocityPacker.pack(directedSpeed, 0f)
            } else {
                VelocityPacker.pack(0f, directedSpeed)
            }
        }

        scrollBlock.invoke(PackedVelocity(flingVelocity))
    }

    companion object {
        suspend fun applyFlingOffset(
            controller: FlingScrollController,
            offsetRef: MutableRef,
            velocityHolder: FloatHolder,
            screen: ScreenState,
            velocityRef: MutableRef,
            offset: Long,
        ): Boolean {
            // The offset argument is used as the timeout length; a negative value gives up at
            // once.
            if (offset < 0L) return false
            val latest = TimeoutUtils.withTimeoutOrNull(
                timeout = offset,
                block = DispatchingSuspendLambda(
                    controller, null, 9
                )
            )
            // A null result means the timeout ran out without a newer offset.
            if (latest != null) {
                // The new offset keeps the previous lastPointerIsDown and takes only its velocity
                // and time from the latest value.
                val lastPointerIsDown = (offsetRef.value as FlingOffset).lastPointerIsDown
                val packedVelocity = latest.packedVelocity
                val time = latest.time
                offsetRef.value = FlingOffset(packedVelocity, time, lastPointerIsDown)
                velocityHolder.value = screen.mainAxisValue(screen.applyDirectionToOffset(packedVelocity))
                velocityRef.value = PaddingModifiers.create(0f, 0f, 30)
                val tracker = controller.tracker
                val latestTime = latest.time
                val latestVelocity = latest.packedVelocity
                tracker.xTracker.addPoint(latestTime, Float.fromBits((latestVelocity shr 32).toInt()))
                tracker.yTracker.addPoint(latestTime, Float.fromBits((latestVelocity and 0xffffffffL).toInt()))
                // Returns true only when the refreshed main-axis velocity is not nearly zero.
                return !FloatUtils.isNearlyZero(velocityHolder.value)
            }
            return false
        }

        /**
         * Folds every offset the iterator yields in order, earlier.merge(later): for a, b, c the
         * result is (a.merge(b)).merge(c); it returns null when nothing is yielded.
         */
        private fun collectLastOffset(
            channel: Channel<FlingOffset>,
        ): FlingOffset? {
            val collector = OffsetFlowCollector(
                channel, 0
            )
            var result: FlingOffset? = null
            val iterator = CoroutineIterators.iterator(
                OffsetSuspendBlock(
                    collector, null
                )
            )
            while (iterator.hasNext()) {
                var next = iterator.next() as FlingOffset
                if (result != null) {
                    next = result.merge(next)
                }
                result = next
            }
            return result
        }
    }
}
