/*
 * Creates a StyleNode holding source, and setState writes source onto an existing node; equals and
 * hashCode compare source only.
 */
package unnamed

private class NodeElement2(val source: Style) : StateHolder9() {
    override fun getState(): ModifierNode = StyleNode().also { it.style = source }

    override fun setState(node: ModifierNode) {
        (node as StyleNode).style = source
    }

    override fun equals(other: Any?): Boolean = (other as? NodeElement2)?.source == source

    override fun hashCode(): Int = source.hashCode()
}
