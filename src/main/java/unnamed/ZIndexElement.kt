/*
 * Compose modifier element that builds a ZIndexModifier with its zIndex and copies that value onto
 * an existing node on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal data class ZIndexElement(private val zIndex: Float) : ModifierNodeElement<ZIndexModifier>() {
    override fun create() = ZIndexModifier().also { it.zIndex = zIndex }

    override fun update(node: ZIndexModifier) {
        node.zIndex = zIndex
    }
}
