/*
 * Measures children laid out along a horizontal main axis. horizontalArrangement supplies both the
 * gap between children (its initialOffset, rounded to pixels) and, in transform, their positions.
 * The four intrinsic methods share one scheme: children with weight 0 take their own size,
 * children with positive weight share space in proportion to weight, and children with negative
 * weight are left out. measure hands the unpacked constraints, the spacing and an empty placeable
 * array to measureChildren with this policy, and encode places the measured children through a
 * layout call.
 */
package unnamed

import kotlin.math.roundToInt

class RowMeasurePolicy2(
    val horizontalArrangement: NestedScrollConsumer,
    val verticalAlignment: VerticalAlignment
) : LayoutPolicy, FrameCodec {

    /**
     * Returns the placeable's width, the row's main-axis size; maxBytes gives its height.
     */
    override fun minBytes(placeable: LazyListHost): Int = placeable.width

    override fun maxBytes(placeable: LazyListHost): Int = placeable.height

    /**
     * Sums children along the main axis using each child's max intrinsic height for the given
     * width, then adds the gaps between them.
     */
    override fun maxIntrinsicHeight(
        scope: IntrinsicScope,
        boundsHeight: List<MeasurableChild>,
        boundsWidth: Int
    ): Int {
        val spacing = scope.roundToPx(horizontalArrangement.initialOffset)
        // An empty row is 0, not the -spacing that the gap formula would give.
        if (boundsHeight.isEmpty()) return 0
        var targetWidth = 0
        var maxLineHeight = 0
        var sumWeight = 0f
        boundsHeight.forEach { measurable ->
            val weight = findFloatModifier(measurable).getFloatOrZero()
            val childLineHeight = measurable.maxIntrinsicHeight(boundsWidth)
            if (weight == 0f) {
                maxLineHeight += childLineHeight
            } else if (weight > 0f) {
                sumWeight += weight
                // Each weighted child needs a weight unit of at least its height divided by its
                // weight, and the largest unit wins; for example, height 20 at weight 1 and height
                // 30 at weight 2 give units 20 and 15, so 20.
                targetWidth = maxOf(targetWidth, (childLineHeight / weight).roundToInt())
            }
        }
        val crossAxisSpace = (targetWidth * sumWeight).roundToInt() + maxLineHeight
        // With a fixed child of 10, the two weighted children above (sum 3) and spacing 4, the
        // result is 20*3 + 10 = 70, plus 2 gaps of 4, giving 78.
        return crossAxisSpace + (boundsHeight.size - 1) * spacing
    }

    override fun measure(
        scope: DensityScope,
        boundsHeight: List<MeasurableChild>,
        constraints: Long
    ): LayoutInfo = measureChildren(
        this,
        PackedConstraints.minWidth(constraints),
        PackedConstraints.minHeight(constraints),
        PackedConstraints.maxWidth(constraints),
        PackedConstraints.maxHeight(constraints),
        scope.roundToPx(horizontalArrangement.initialOffset),
        scope,
        boundsHeight,
        arrayOfNulls<LazyListHost>(boundsHeight.size),
        0,
        boundsHeight.size,
        null,
        0
    )

    override fun estimateSize(
        requiredWidth: Int,
        minWidth: Int,
        boundsWidth: Int,
        max: Boolean
    ): Long {
        // Both branches take the same four values, with 0 in third place; max only chooses
        // maxConstraints over ConstraintsFactory.create.
        return if (!max) {
            ConstraintsFactory.create(requiredWidth, minWidth, 0, boundsWidth)
        } else {
            maxConstraints(requiredWidth, minWidth, 0, boundsWidth)
        }
    }

    /**
     * Same scheme as maxIntrinsicHeight, using each child's min intrinsic height instead.
     */
    override fun minIntrinsicHeight(
        scope: IntrinsicScope,
        boundsHeight: List<MeasurableChild>,
        boundsWidth: Int
    ): Int {
        val horizontalArrangementOffset = scope.roundToPx(horizontalArrangement.initialOffset)
        if (boundsHeight.isEmpty()) return 0
        var targetWidth = 0
        var maxLineHeight = 0
        var sumWeight = 0f
        boundsHeight.forEach { measurable ->
            val weight = findFloatModifier(measurable).getFloatOrZero()
            val childLineHeight = measurable.minIntrinsicHeight(boundsWidth)
            if (weight == 0f) {
                maxLineHeight += childLineHeight
            } else if (weight > 0f) {
                sumWeight += weight
                targetWidth = maxOf(targetWidth, (childLineHeight / weight).roundToInt())
            }
        }
        val wrapHeight = maxLineHeight + (targetWidth * sumWeight).roundToInt()
        return wrapHeight + (boundsHeight.size - 1) * horizontalArrangementOffset
    }

    override fun maxIntrinsicWidth(
        scope: IntrinsicScope,
        boundsHeight: List<MeasurableChild>,
        boundsWidth: Int
    ): Int {
        val spacing = scope.roundToPx(horizontalArrangement.initialOffset)
        if (boundsHeight.isEmpty()) return 0
        // Gaps count first but are capped at the available width; for example, 3 children with
        // spacing 5 in width 100 start usedSpace at 10.
        var usedSpace = minOf((boundsHeight.size - 1) * spacing, boundsWidth)
        var crossAxisMax = 0
        var totalWeight = 0f
        // Children without weight take their intrinsic size from the space that is left.
        boundsHeight.forEach { measurable ->
            val weight = findFloatModifier(measurable).getFloatOrZero()
            if (weight == 0f) {
                // An unbounded width stays unbounded rather than being reduced, so the subtraction
                // never runs against Int.MAX_VALUE.
                val remaining = if (boundsWidth == Int.MAX_VALUE) Int.MAX_VALUE else boundsWidth - usedSpace
                // Main size is the child's intrinsic size capped at what is left, so usedSpace
                // never exceeds a bounded boundsWidth.
                val mainAxisSize = minOf(measurable.maxIntrinsicHeight(Int.MAX_VALUE), remaining)
                usedSpace += mainAxisSize
                crossAxisMax = maxOf(crossAxisMax, measurable.maxIntrinsicWidth(mainAxisSize))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        // Space per unit of weight: continuing the example, a fixed child of 30 brings usedSpace
        // to 40, and weights 1 and 2 get (100 - 40) / 3 = 20 per unit.
        val weightUnitSpace = if (totalWeight == 0f) {
            0
        } else if (boundsWidth == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            (maxOf(boundsWidth - usedSpace, 0) / totalWeight).roundToInt()
        }
        // Weighted children share the remaining space by their weight.
        boundsHeight.forEach { measurable ->
            val weight = findFloatModifier(measurable).getFloatOrZero()
            if (weight > 0f) {
                // A weighted child is asked for its width at its weight times the unit (20 or 40
                // here), or unbounded when the row is.
                crossAxisMax = maxOf(
                    crossAxisMax,
                    measurable.maxIntrinsicWidth(
                        if (weightUnitSpace != Int.MAX_VALUE) (weightUnitSpace * weight).roundToInt() else Int.MAX_VALUE
                    )
                )
            }
        }
        return crossAxisMax
    }

    /**
     * Mirrors maxIntrinsicWidth, including the use of the max intrinsic height for each fixed
     * child's main size, but reports each child's min intrinsic width.
     */
    override fun minIntrinsicWidth(
        scope: IntrinsicScope,
        boundsHeight: List<MeasurableChild>,
        boundsWidth: Int
    ): Int {
        val spacing = scope.roundToPx(horizontalArrangement.initialOffset)
        if (boundsHeight.isEmpty()) return 0
        var usedSpace = minOf((boundsHeight.size - 1) * spacing, boundsWidth)
        var crossAxisMax = 0
        var totalWeight = 0f
        // Children without weight take their intrinsic size from the space that is left.
        boundsHeight.forEach { measurable ->
            val weight = findFloatModifier(measurable).getFloatOrZero()
            if (weight == 0f) {
                val remaining = if (boundsWidth == Int.MAX_VALUE) Int.MAX_VALUE else boundsWidth - usedSpace
                val mainAxisSize = minOf(measurable.maxIntrinsicHeight(Int.MAX_VALUE), remaining)
                usedSpace += mainAxisSize
                crossAxisMax = maxOf(crossAxisMax, measurable.minIntrinsicWidth(mainAxisSize))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        val weightUnitSpace = if (totalWeight == 0f) {
            0
        } else if (boundsWidth == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            (maxOf(boundsWidth - usedSpace, 0) / totalWeight).roundToInt()
        }
        // Weighted children share the remaining space by their weight.
        boundsHeight.forEach { measurable ->
            val weight = findFloatModifier(measurable).getFloatOrZero()
            if (weight > 0f) {
                crossAxisMax = maxOf(
                    crossAxisMax,
                    measurable.minIntrinsicWidth(
                        if (weightUnitSpace != Int.MAX_VALUE) (weightUnitSpace * weight).roundToInt() else Int.MAX_VALUE
                    )
                )
            }
        }
        return crossAxisMax
    }

    override fun transform(
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray,
        scope: DensityScope
    ) {
        // Positions come entirely from the arrangement, which writes into outPositions given the
        // total size, the child sizes and the layout direction.
        horizontalArrangement.consumeNestedScroll(scope, totalSize, sizes, scope.layoutDirection, outPositions)
    }

    /**
     * Places the children inside a width-by-height layout through PlacementLambda, which receives
     * the placeables, this policy, the height and the positions.
     */
    override fun encode(
        placeables: Array<LazyListHost>,
        scope: DensityScope,
        positions: IntArray,
        width: Int,
        height: Int,
        crossAxisOffsets: IntArray,
        lineIndex: Int,
        startIndex: Int,
        endIndex: Int
    ): LayoutInfo = DensityScope.layout(scope, width, height, PlacementLambda(placeables, this, height, positions, 7))

    override fun toString(): String {
        return "RowMeasurePolicy(horizontalArrangement=$horizontalArrangement, verticalAlignment=$verticalAlignment)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RowMeasurePolicy2) return false

        if (horizontalArrangement != other.horizontalArrangement) return false
        if (verticalAlignment != other.verticalAlignment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = horizontalArrangement.hashCode()
        // Combines the arrangement's hash with the hash of the alignment's bias, using multiplier
        // 31.
        result = 31 * result + verticalAlignment.bias.hashCode()
        return result
    }
}
