/*
 * Returns source.node as its state and ignores setState. Equality is by identity, but the hash
 * comes from the node.
 */
package unnamed

class ProxyNodeAdapter(val source: NodeSource) : StateHolder9<ModifierNode>() {
    override fun getState(): ModifierNode = source.node

    override fun setState(node: ModifierNode) {
        // Nothing to update
    }

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = source.node.hashCode()
}
