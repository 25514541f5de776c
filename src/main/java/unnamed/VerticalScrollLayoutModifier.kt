/*
 * Measures the content with no height limit, then reports a height of at most the incoming
 * maximum. The placeable and the clamped height go to the placement block.
 */
package unnamed

data class VerticalScrollLayoutModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> TextLayoutResult?
) : LayoutModifier {
    override fun measure(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Long
    ): LayoutInfo {
        // Measure with unbounded height, then clamp the layout to the incoming max height
        val placeable = measurable.measure(LongMath.copy(constraints, maxHeight = Int.MAX_VALUE))
        // For example, content measured 500 high under a maximum of 200 gives a layout 200 high.
        val height = minOf(placeable.height, LongMath.maxHeight(constraints))
        return scope.layout(
            placeable.width,
            height,
            PlacementBlock(this, placeable, height, 6)
        )
    }
}
