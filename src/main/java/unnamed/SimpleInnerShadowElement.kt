/*
 * Element carrying a shape and a shadow style for an inner-shadow node. Updating the node clears
 * its shadow cache only when either value has changed by equality, so an unchanged element keeps
 * the cached shadow.
 */
package unnamed

internal data class SimpleInnerShadowElement(
    val shape: ShadowShape,
    val shadow: ShadowStyle
) : NodeElement() {
    override fun getState(): ElementNode {
        return InnerShadowNode()
            .apply {
                this.shape = this@SimpleInnerShadowElement.shape
                this.shadow = this@SimpleInnerShadowElement.shadow
            }
    }

    override fun setState(ne: ElementNode) {
        (ne as InnerShadowNode).also {
            val invalidateCache = it.shape != shape || it.shadow != shadow
            it.shape = shape
            it.shadow = shadow
            if (invalidateCache) {
                it.shadowCache = null
            }
        }
    }
}
