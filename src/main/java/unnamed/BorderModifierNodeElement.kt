package unnamed

/**
 * Modifier element that draws a border with the given width, brush and shape.
 *
 * @param width The stroke width of the border.
 * @param brush The brush used to paint the border.
 * @param shape The shape of the border.
 */
internal data class BorderModifierNodeElement(
    val width: Dp,
    val brush: Brush,
    val shape: Corner,
) : ModifierNodeElement<AnimatedShapeNode>() {
    /**
     * Width, brush and shape go to cornerRadius, borderStyle and animationSpec; update must keep
     * the same pairing.
     */
    override fun create(): AnimatedShapeNode {
        return AnimatedShapeNode(
            cornerRadius = width,
            borderStyle = brush,
            animationSpec = shape,
        )
    }

    /**
     * Only fields that changed are written and trigger a redraw.
     */
    override fun update(node: AnimatedShapeNode) {
        if (node.cornerRadius != width) {
            node.cornerRadius = width
            node.drawNode.invalidateDraw()
        }
        if (node.borderStyle != brush) {
            node.borderStyle = brush
            node.drawNode.invalidateDraw()
        }
        if (node.animationSpec != shape) {
            node.animationSpec = shape
            node.drawNode.invalidateDraw()
            // Only a shape change also resets the focus state.
            node.resetFocusState()
        }
    }
}
