/*
 * Node element that builds an OffsetBrushNode holding its brush, and can later push that brush
 * into an existing node.
 */
package unnamed

internal class OffsetBrushState(
    val value: OffsetBrush
) : NodeElement<OffsetBrushNode>() {
    override fun getState(): OffsetBrushNode {
        return OffsetBrushNode(value)
    }

    /**
     * Overwrites the brush of the given node in place instead of creating a new node.
     */
    override fun setState(node: OffsetBrushNode) {
        node.brush = value
    }

    override fun equals(other: Any?): Boolean {
        if (other is OffsetBrushState && other.value == value) {
            val shape = DefaultShapes.rectangle
            if (shape == shape) {
                return true
            }
        }
        return false
    }

    /**
     * The -1.0f terms are constants, so only value varies here; states with equal values therefore
     * get equal hashes.
     */
    override fun hashCode(): Int {
        val result = value.hashCode() * 31
        val alphaHash = (-1.0f).hashCode() * 31
        return ((-1.0f).hashCode() + alphaHash + result) * 31
    }
}
