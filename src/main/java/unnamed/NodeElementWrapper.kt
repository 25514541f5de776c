package unnamed

/**
 * Each node is registered in the node set of its current delegate.
 */
private class NodeElementWrapper(
    val delegate: NodeDelegate?,
) : ModifierNodeElement<NodeElementNode>() {

    override fun create(): NodeElementNode {
        return NodeElementNode(delegate)
    }

    /**
     * The node is removed from the old delegate before being added to the new one, so it is never
     * listed in both.
     */
    override fun update(node: NodeElementNode) {
        // Move the node from the old delegate to the new one.
        val previous = node.delegate
        if (previous != null) {
            previous.nodes.remove(node)
        }
        val current = delegate
        if (current != null) {
            current.nodes.add(node)
        }
        node.delegate = current
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElementWrapper) return false

        if (delegate != other.delegate) return false

        return true
    }

    override fun hashCode(): Int {
        // A null delegate hashes to zero, matching equals, which allows null.
        return delegate?.hashCode() ?: 0
    }
}
