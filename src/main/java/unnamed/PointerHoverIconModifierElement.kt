/*
 * Describes a hover icon for a modifier node. getState builds a new node holding the icon, while
 * setState reuses an existing node, writing the icon only when it changed and refreshing it only
 * while the node is hovered. Equality and hash depend only on the icon.
 */
package unnamed

class PointerHoverIconModifierElement(icon: HoverIcon) : StateHolder9() {
    @JvmField
    val icon: HoverIcon

    init {
        this.icon = icon
    }

    override fun getState(): ModifierNode {
        return HoverIconNode(icon, null)
    }

    override fun setState(node: ModifierNode) { node as HoverIconNode
        if (node.icon != icon) { node.icon = icon
            if (node.isHovered) { node.refreshIcon() } } }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PointerHoverIconModifierElement) return false

        if (icon != other.icon) return false

        return true }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + false.hashCode()
        return result }

    override fun toString(): String {
        return "PointerHoverIconModifierElement(icon=$icon, overrideDescendants=false)" }
}
