/*
 * A draw modifier node that paints each of its animator's disappearing items from that item's
 * graphics layer and then draws the node's own content on top. Attaching registers the node as the
 * animator's displaying node. Detaching releases the animations and clears the key map and first
 * visible index. The animator must be assigned before attach, draw or equality is used, since it
 * is lateinit.
 */
package unnamed

class DisplayingDisappearingItemsNode : ModifierNode(), DrawingNode {
    lateinit var animator: DisappearingAnimator

    override fun attach() {
        animator.displayingNode = this
    }

    /**
     * Resets the shared animator to an empty state (no key map, index -1), so a later attach
     * starts with no stale positions.
     */
    override fun detach() {
        val animator = this.animator
        animator.releaseAnimations()
        animator.keyIndexMap = null
        animator.firstVisibleIndex = -1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DisplayingDisappearingItemsNode) {
            return false
        }
        return animator == other.animator
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsNode(animator=" + animator + ')'
    }

    /**
     * Items with no layer are skipped, and only their painted position is adjusted; the order of
     * the list is the order of painting.
     */
    override fun draw(scope: NodeDrawScope) {
        val drawContext = scope.drawContext
        val items = animator.disappearingItems
        val size = items.size
        for (index in 0 until size) {
            val item = items[index] as DisappearingItem
            val layer = item.layer
            if (layer != null) {
                val offset = item.finalOffset
                val topLeft = layer.topLeft
                // Shift the canvas so the layer lands on the item's packed (x, y) offset
                val x = (offset shr 32).toInt().toFloat() - (topLeft shr 32).toInt()
                val y = (offset and 0xffffffffL).toInt().toFloat() - (topLeft and 0xffffffffL).toInt()
                (drawContext.params.canvas as PlatformCanvas).translate(x, y)
                // The finally block undoes the translation even if drawing throws, so the next
                // item and drawContent are not drawn shifted.
                try {
                    LayerDrawing.drawLayer(scope, layer)
                } finally {
                    (drawContext.params.canvas as PlatformCanvas).translate(-x, -y)
                }
            }
        }
        scope.drawContent()
    }
}
