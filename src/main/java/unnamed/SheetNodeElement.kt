/*
 * Element that creates SheetNode instances and carries a handle plus start, stop and update
 * callbacks. getState builds a fresh node, while setState rebinds an existing node to this
 * element's handle and callbacks. Equality compares all four by identity, so a new lambda instance
 * counts as a change.
 */
package unnamed

private class SheetNodeElement(
    private val state: NodeHandle,
    private val onStart: (ModifierNode) -> Unit,
    private val onStop: ((ModifierNode) -> Unit)?,
    private val onUpdate: (ModifierNode) -> Unit,
) : StateHolder9() {

    override fun getState(): ModifierNode {
        return SheetNode(state, onStart, onStop, onUpdate)
    }

    override fun setState(
        node: ModifierNode,
    ) {
        node as SheetNode
        // Clears the old handle's link first, so it no longer points at the moved node.
        node.handle.node = null

        // Move the node over to this element's handle
        node.handle = state
        state.node = node
        state.status = if (node.isAttached) NodeStatus.Attached else NodeStatus.Detached

        node.onStart = onStart
        node.onStop = onStop
        node.onUpdate = onUpdate
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SheetNodeElement) return false

        if (state !== other.state) return false
        if (onStart !== other.onStart) return false
        if (onStop !== other.onStop) return false
        if (onUpdate !== other.onUpdate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + onStart.hashCode()
        result = 31 * result + (onStop?.hashCode() ?: 0)
        result = 31 * result + onUpdate.hashCode()
        return result
    }
}
