/*
 * Chooses, per transition segment, the animation for a size change, or gives the size to show for
 * one state. Variant 0 takes the segment's start size from the measured content size when the
 * segment starts at the current state, and from the per-state size map otherwise. It takes the end
 * size from that map and asks the anchor spec's sizeAnimation for an animation. Any other variant
 * returns the size of a single state.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class AnchorOffsetLambda(
    private val state: DragState,
    private val initialOffset: Long,
    private val variant: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        var targetOffset = 0L
        // sourceOffset starts at initialOffset, so it keeps that value when the segment starts at
        // the current state but the content size is unknown.
        var sourceOffset = initialOffset
        return when (variant) {
            0 -> {
                val segment = p1 as TransitionSegment
                if (segment.initialState() == state.transition.currentState()) {
                    val contentSize = state.contentSize
                    // Int.MIN_VALUE packed into both halves marks a size that is not known
                    if (contentSize != DurationFormat(-9223372034707292160L)) {
                        sourceOffset = contentSize.packedValue
                    }
                } else {
                    val h = state.transition.sizeByState.get(segment.initialState()) as ObservableValue?
                    sourceOffset = if (h != null) (h.value as DurationFormat).packedValue else 0L
                }
                // A target state with no entry in the map leaves targetOffset at 0.
                val targetState = state.transition.sizeByState.get(segment.targetState()) as ObservableValue?
                if (targetState != null) {
                    targetOffset = (targetState.value as DurationFormat).packedValue
                }
                val spec = state.getAnchors.value as AnchorSpec?
                if (spec != null) {
                    val animation = spec.sizeAnimation.invoke(
                        DurationFormat(sourceOffset),
                        DurationFormat(targetOffset)
                    ) as FiniteAnimation?
                    if (animation != null) {
                        return animation
                    }
                }
                // This fallback spring with stiffness 400 is used when no anchor spec is set or
                // its sizeAnimation returns null.
                SpringFactory.springSpec(stiffness = 400f)
            }
            else -> {
                if (p1 == state.transition.currentState()) {
                    val contentSize = state.contentSize
                    // For the current state, initialOffset stands in when the content size is
                    // still unknown; other states missing from the map give 0.
                    targetOffset = if (contentSize == DurationFormat(-9223372034707292160L)) {
                        initialOffset
                    } else {
                        contentSize.packedValue
                    }
                } else {
                    val h = state.transition.sizeByState.get(p1) as ObservableValue?
                    if (h != null) {
                        targetOffset = (h.value as DurationFormat).packedValue
                    }
                }
                DurationFormat(targetOffset)
            }
        }
    }
}
