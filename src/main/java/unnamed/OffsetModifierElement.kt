/*
 * Compose modifier element that copies x into a ScaleClipModifierNode's scaleX and y into its
 * scaleY, and always turns clip on, both when it creates the node and when it updates it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

private class OffsetModifierElement(
    val x: Dp,
    val y: Dp,
    inspectorInfo: InspectorBlock,
) : ModifierNodeElement<ScaleClipModifierNode>() {
    override fun create(): ScaleClipModifierNode {
        return ScaleClipModifierNode().also {
            it.scaleX = x
            it.scaleY = y
            it.clip = true
        }
    }

    override fun update(node: ScaleClipModifierNode) {
        // The layout is invalidated only when a stored value differs, so an unchanged element
        // causes no relayout; the values are written afterwards either way.
        if (
            node.scaleX != x ||
            node.scaleY != y ||
            !node.clip
        ) {
            node.layoutNode().invalidateLayout(false)
        }
        node.scaleX = x
        node.scaleY = y
        node.clip = true
    }

    override fun hashCode(): Int {
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? OffsetModifierElement ?: return false
        // Equality looks at x and y alone, since clip is always true.
        return x == otherModifier.x &&
                y == otherModifier.y
    }

    override fun toString(): String =
        "OffsetModifierElement(x=$x, y=$y, rtlAware=true)"
}
