/*
 * Compose modifier element that creates and updates a StylusHoverIconNode with the fixed
 * stylusHoverIcon and an optional touch-bounds expansion. Because equals and hashCode depend only
 * on the expansion, two elements with the same expansion compare equal.
 */
package unnamed

internal class StylusHoverIconModifier(val touchBoundsExpansion: TouchBoundsExpansion?) :
    ModifierNodeElement<StylusHoverIconNode>() {
    override fun create(): StylusHoverIconNode {
        return StylusHoverIconNode(stylusHoverIcon, touchBoundsExpansion)
    }

    override fun update(node: StylusHoverIconNode) {
        val icon = stylusHoverIcon
        // The node is changed only when the icon differs.
        if (node.icon != icon) {
            node.icon = icon
            // Only an attached node refreshes its icon right away; a detached node just keeps the
            // new value.
            if (node.isAttached) {
                node.updateIcon()
            }
        }
        // The expansion is assigned on every update, whether or not the icon changed.
        node.touchBoundsExpansion = touchBoundsExpansion
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is StylusHoverIconModifier && touchBoundsExpansion == other.touchBoundsExpansion
    }

    override fun hashCode(): Int {
        // constant part covers the fixed icon and overrideDescendants = false
        return (1022 * 31 + false.hashCode()) * 31 + (touchBoundsExpansion?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "StylusHoverIconModifierElement(icon=$stylusHoverIcon, overrideDescendants=false, touchBoundsExpansion=$touchBoundsExpansion)"
    }
}
