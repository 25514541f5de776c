/*
 * Describes a node's size and enabled flag: create builds a SizeNode with both, and update copies
 * them onto an existing node.
 */
package unnamed

class SizeElement(
    val size: Float,
    val enabled: Boolean,
) : StateHolder9<SizeNode>() {
    override fun create(): SizeNode {
        val node = SizeNode()
        node.size = size
        node.enabled = enabled
        return node
    }

    override fun update(node: SizeNode) {
        node.size = size
        node.enabled = enabled
    }

    /**
     * Two elements are equal when size and enabled match, and hashCode combines the same two
     * fields to stay consistent with that.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val k = other as? SizeElement ?: return false
        return size == k.size && enabled == k.enabled
    }

    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}
