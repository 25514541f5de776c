package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue
import kotlin.math.pow

/**
 * Turns leftover positive-y drag into overscroll and moves an indicator at half that distance.
 * While enabled, it consumes no scroll and holds the indicator at the threshold.
 */
class AnimationController(
    var enabled: Boolean,
    var onLimitReached: () -> Unit,
    var state: OverscrollState,
    var thresholdDp: Dp
) : DelegatingNode(), NestedScrollConnection {

    var canScroll: Boolean = true

    val nestedScrollNode = nestedScrollModifierNode(this, null)

    /** The current overscroll offset. 0f means no overscroll is applied. */
    val overscrollOffset = mutableFloatStateOf(0f)

    /** The current indicator offset. */
    val indicatorOffset = mutableFloatStateOf(0f)


    /** Returns the threshold value in whole pixels. */
    val thresholdPx: Int
        get() = with(requireDensity()) { thresholdDp.roundToPx() }

    override val shouldAutoInvalidate: Boolean
        get() = false

    /**
     * Attaches the nested scroll node, animates the state to match [enabled]
     * and places the indicator accordingly.
     */
    override fun onAttach() {
        // Delegating this node is what routes nested scroll callbacks to this connection.
        delegate(nestedScrollNode)
        coroutineScope.launch {
            if (enabled) {
                state.animatable.animateTo(1f)
            } else {
                state.animatable.animateTo(0f)
            }
        }
        // The indicator jumps to its final place at once while the state animation runs on.
        setIndicatorOffset(if (enabled) thresholdPx.toFloat() else 0f)
    }

    /** Consumes an upward user scroll before the child while no animation is running. */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Only negative y is taken here, so an existing pull shrinks before the child scrolls.
        // With no overscroll, the zero clamp makes this consume nothing.
        if (state.animatable.isRunning || !canScroll || source != NestedScrollSource.UserInput || !(available.y < 0f)) {
            return Offset.Zero
        }
        return applyOverscroll(available)
    }

    /** Applies the scroll left over by the child as overscroll while no animation is running. */
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (state.animatable.isRunning || !canScroll || source != NestedScrollSource.UserInput) {
            return Offset.Zero
        }
        val consumedOffset = applyOverscroll(available)
        coroutineScope.launch(block = settleFunction)
        return consumedOffset
    }

    /** Releases the pull when a fling starts. */
    override suspend fun onPreFling(available: Velocity): Velocity {
        return Velocity(0f, animateOverscroll(available.y))
    }

    /**
     * Settle the overscroll.
     *
     * Launched after each post-scroll; may trigger the limit callback and animates back to the start.
     */
    private val settleFunction: suspend CoroutineScope.() -> Unit = settle@{
        if (state.animatable.isRunning) return@settle

        // Half the offset is compared, matching the indicator. With a threshold of 100 px, the
        // limit fires once the offset exceeds 200.
        if (overscrollOffset.floatValue > 0 && overscrollOffset.floatValue.absoluteValue * 0.5f > thresholdPx) {
            launch { onLimitReached() }
        }

        if (overscrollOffset.floatValue == 0f) return@settle

        animateToStart()
    }

    /**
     * Returns the y distance actually consumed.
     */
    fun applyOverscroll(available: Offset): Offset {
        if (enabled) {
            return Offset.Zero
        }

        val prevOffset = overscrollOffset.floatValue
        var newOffset = prevOffset + available.y
        // The offset never goes below zero
        if (newOffset < 0) newOffset = 0f
        // Reports only the applied part. For example, offset 10 with y -30 clamps to 0 and
        // consumes -10.
        val dragConsumed = newOffset - prevOffset
        setOverscrollOffset(newOffset)

        val newIndicatorOffset = when {
            // Up to the threshold the indicator follows half of the pull distance
            overscrollOffset.floatValue * 0.5f <= thresholdPx -> {
                overscrollOffset.floatValue * 0.5f
            }
            // Past the threshold the indicator follows with growing resistance
            else -> {
                val dragRatio =
                    ((overscrollOffset.floatValue * 0.5f) / thresholdPx).absoluteValue
                // With a threshold of 100 and offset 300, the ratio is 1.5, base is 0.5 - 0.0625 =
                // 0.4375, and the indicator sits at 143.75. The clamp at 2 gives base 1, capping
                // the indicator at twice the threshold.
                val normalizedDrag = (dragRatio - 1f).coerceIn(0f, 2f)

                val base = normalizedDrag - (normalizedDrag.pow(2) / 4f)
                thresholdPx + (base * thresholdPx)
            }
        }
        setIndicatorOffset(newIndicatorOffset)

        return Offset(
            x = 0f,
            y = dragConsumed
        )
    }

    /**
     * Releases the pull: calls [onLimitReached] past the threshold, animates back to the start
     * and returns the velocity to consume.
     */
    suspend fun animateOverscroll(available: Float): Float {
        if (enabled) {
            return 0f
        }

        // Same half-offset rule as settling, so a release past the threshold calls onLimitReached
        // before animating back.
        if (overscrollOffset.floatValue * 0.5f > thresholdPx) {
            onLimitReached()
        }

        var velocityLeft = available
        // The result is the velocity consumed: all of a positive fling while pulled, none
        // otherwise.
        if (overscrollOffset.floatValue == 0f || available < 0f) {
            velocityLeft = 0f
        }

        animateToStart()
        setOverscrollOffset(0f)
        return velocityLeft
    }

    suspend fun animateToStart() {
        // The finally block resets both offsets even if the animation is cancelled, so no pull is
        // left half-applied.
        try {
            state.animatable.animateTo(0f)
        } finally {
            setOverscrollOffset(0f)
            setIndicatorOffset(0f)
        }
    }

    suspend fun animateToEnd() {
        try {
            state.animatable.animateTo(1f)
        } finally {
            // Offsets are written only while attached, because thresholdPx calls requireDensity.
            if (isAttached) {
                setOverscrollOffset(thresholdPx.toFloat())
                setIndicatorOffset(thresholdPx.toFloat())
            }
        }
    }

    fun setOverscrollOffset(value: Float) {
        overscrollOffset.floatValue = value
    }

    fun setIndicatorOffset(value: Float) {
        indicatorOffset.floatValue = value
    }
}
