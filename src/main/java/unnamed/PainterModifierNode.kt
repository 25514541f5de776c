/*
 * Draw modifier node that paints a cached painter built from layoutSpec and colorSpec, then draws
 * the content over it. The painter is built lazily on the first draw using the layout node's
 * density. clearCache drops it and invalidates the node, so the next draw rebuilds it.
 */
package unnamed

class PainterModifierNode : ModifierNode(), DrawDelegate, CacheClearable {

    /**
     * Both specs must be set before the first draw, equals or hashCode; reading them earlier
     * throws.
     */
    lateinit var layoutSpec: ColorSpec
    lateinit var colorSpec: Shadow
    var cachedPainter: CachedPainter? = null

    override fun onDraw(scope: DrawScopeWrapper) {
        var painter = cachedPainter
        if (painter == null) {
            val nodeContext = BaseKeyValue.requireLayoutNode(this).density()
            painter = CachedPainter(layoutSpec, colorSpec, nodeContext, 0)
            cachedPainter = painter
        }
        Painter.drawDefault(painter, scope, scope.drawScope.currentSize())
        scope.drawContent2()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PainterModifierNode) return false
        if (layoutSpec != other.layoutSpec) return false
        if (colorSpec != other.colorSpec) return false
        return true
    }

    override fun hashCode(): Int = layoutSpec.hashCode() * 31 + colorSpec.hashCode()

    override fun clearCache() {
        cachedPainter = null
        ComposeUiHelpers.invalidateNode(this)
    }
}
