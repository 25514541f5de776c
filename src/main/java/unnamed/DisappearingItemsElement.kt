/*
 * Links a disappearing-items node to an item animator, building a fresh node through state and
 * moving an attached node to a new animator through setState.
 */
package unnamed

internal class DisappearingItemsElement(val animator: ItemAnimator) : StateHolder9() {
    override val state: ModifierNode
        get() = DisplayingDisappearingItemsNode().apply { this.itemAnimator = animator }

    /**
     * Changes only an attached node whose animator differs: the old animator's animations end, its
     * pending work clears, and the new animator and node point at each other.
     */
    override fun setState(node: ModifierNode) {
        val displayingNode = node as DisplayingDisappearingItemsNode
        if (displayingNode.itemAnimator != animator && displayingNode.node.isAttached) {
            displayingNode.itemAnimator.apply {
                endAnimations()
                pendingMoves = null
                pendingSetup = -1
            }
            animator.attachedNode = displayingNode
            displayingNode.itemAnimator = animator
        }
    }

    /**
     * Elements are equal only when they hold the same animator instance.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        !is DisappearingItemsElement -> false
        else -> animator === other.animator
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsElement(animator=$animator)"
    }
}
