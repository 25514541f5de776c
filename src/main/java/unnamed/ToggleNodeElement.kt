/*
 * A Compose modifier element that creates a ToggleNode and pushes new click settings into an
 * existing node on recomposition. Compose uses equals to decide whether update runs. It compares
 * owner and isEnabled by value and both lambdas by identity, so a new lambda instance triggers an
 * update.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement

private class ToggleNodeElement(
    val owner: MutableInteractionSource?,
    val onClick: () -> Unit,
    val onLongClick: (() -> Unit)?,
    val isEnabled: Boolean,
) : ModifierNodeElement<ToggleNode>() {
    override fun create(): ToggleNode = ToggleNode(owner, onClick, onLongClick, isEnabled)

    override fun update(node: ToggleNode) {
        var resetPointerInputHandler = false
        node.hasSemantics = true

        // Adding or removing the long-click handler clears the node's interaction, resets the
        // counter and forces a pointer input reset.
        if ((node.onLongClick == null) != (onLongClick == null)) {
            node.clearInteraction()
            SqCounter.reset(node)
            resetPointerInputHandler = true
        }

        node.onLongClick = onLongClick
        val isEnabledChanged = node.isEnabled != isEnabled
        node.updateCommon(owner, null, false, isEnabled, null, null, onClick)
        // Pointer handlers are reset only when the enabled state or the presence of a long-click
        // handler changed.
        if (isEnabledChanged || resetPointerInputHandler) {
            node.resetPointer(false)
            node.resetPointer(true)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ToggleNodeElement
        if (owner != other.owner) return false
        if (isEnabled != other.isEnabled) return false
        if (onClick !== other.onClick) return false
        if (onLongClick !== other.onLongClick) return false
        return true
    }

    override fun hashCode(): Int {
        // Slots without a field hash as fixed values.
        var result = owner?.hashCode() ?: 0
        result = 31 * result
        // The constant slots are the same for every instance, so elements that are equal by equals
        // also hash equally.
        result = 31 * result + false.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result
        result = 31 * result
        result = 31 * result + onClick.hashCode()
        result = 31 * result
        result = 31 * result + (onLongClick?.hashCode() ?: 0)
        result = 31 * result
        result = 31 * result + true.hashCode()
        return result
    }
}
