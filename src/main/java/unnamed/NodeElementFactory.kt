/*
 * Creates and updates an IntrinsicSizeNode carrying intrinsicSize with enabled set to true;
 * getState builds a new node and setState rewrites an existing one, which must be an
 * IntrinsicSizeNode.
 */
package unnamed

internal class NodeElementFactory(
    val intrinsicSize: IntrinsicSize
) : StateHolder9<ModifierNode>() {
    override fun getState(): ModifierNode {
        val jk = IntrinsicSizeNode(0)
        jk.intrinsicSize = intrinsicSize
        jk.enabled = true
        return jk
    }

    override fun setState(node: ModifierNode) {
        val jk = node as IntrinsicSizeNode
        jk.intrinsicSize = intrinsicSize
        jk.enabled = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElementFactory) return false
        // Equality compares intrinsicSize by identity, and hashCode uses the same field, so equal
        // factories hash alike.
        if (intrinsicSize !== other.intrinsicSize) return false

        return true
    }

    override fun hashCode(): Int {
        return true.hashCode() + (intrinsicSize.hashCode() * 31)
    }
}
