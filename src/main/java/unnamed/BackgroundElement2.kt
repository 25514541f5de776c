/*
 * Holds a background's color, optional brush and shape. getState builds a new BackgroundNode from
 * them, and setState copies them onto an existing node. Alpha is fixed at 1 in both paths.
 */
package unnamed

private class BackgroundElement2(
    val color: Color = Color.Unspecified,
    val brush: Brush? = null,
    val shape: Shape,
) : StateHolder9() {
    override fun getState(): ModifierNode {
        val node = BackgroundNode()
        node.color = color
        node.brush = brush
        node.alpha = 1.0f
        node.shape = shape
        // packed size with NaN width and height, i.e. not measured yet
        node.size = 9205357640488583168L
        return node
    }

    override fun setState(target: ModifierNode) {
        // The cast throws if target is not a BackgroundNode.
        val node = target as BackgroundNode
        node.color = color
        node.brush = brush
        node.alpha = 1.0f
        // The shape is reassigned and shape invalidation runs only when the shape differs.
        // invalidateNode below runs on every update.
        if (node.shape != shape) {
            node.shape = shape
            SqlCounter.invalidateShape(node)
        }
        ComposeUiHelpers.invalidateNode(node)
    }

    override fun equals(other: Any?): Boolean {
        // A null or other-typed argument yields false.
        val element = other as? BackgroundElement2 ?: return false
        return color == element.color && brush == element.brush && shape == element.shape
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + (brush?.hashCode() ?: 0)
        // alpha is always 1
        result = 31 * result + 1.0f.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }
}
