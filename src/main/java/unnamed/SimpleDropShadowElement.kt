/*
 * Creates a DropShadowNode with the given specs. On update, it clears the cached painter only when
 * a spec has changed.
 */
package unnamed

private data class SimpleDropShadowElement(
    private val shape: ColorSpec,
    private val shadow: Shadow
) : NodeElement<DropShadowNode>() {
    override fun getState(): DropShadowNode {
        return DropShadowNode().also {
            it.layoutSpec = shape
            it.colorSpec = shadow
        }
    }

    override fun setState(node: DropShadowNode) {
        // When the specs are equal, the cached painter is kept, and reassigning them afterwards
        // changes nothing.
        if (node.layoutSpec != shape || node.colorSpec != shadow) {
            node.cachedPainter = null
        }
        node.layoutSpec = shape
        node.colorSpec = shadow
    }
}
