/*
 * Builds PainterNode2 nodes whose painter comes from the factory for the given key; create
 * attaches a new painter, update swaps in a freshly created one, and equality depends on key and
 * factory together.
 */
package unnamed

/**
 * 适配 Painter2 但持有定制化的 PainterNode2
 */
private class ScopedNodeElement(
    private val key: InteractionSource,
    private val factory: Painter2.Factory
) : ModifierNodeElement<PainterNode2>() {
    public override fun create(): PainterNode2 {
        val painter = factory.createPainter(key)
        val node = PainterNode2()
        node.painter = painter
        node.attachPainter(painter)

        return node
    }

    public override fun update(node: PainterNode2) {
        val oldPainter = node.painter
        val painter = factory.createPainter(key)

        node.detachPainter(oldPainter)
        node.painter = painter
        node.attachPainter(painter)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScopedNodeElement) return false

        if (key != other.key) return false
        if (factory != other.factory) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + factory.hashCode()

        return result
    }
}
