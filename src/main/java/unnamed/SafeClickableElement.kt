/*
 * Compose modifier element that creates and updates a SafeClickableNode from a click callback, an
 * enabled flag, an optional interaction source and a fixed debounce interval of 500. Compose calls
 * create for a new node and update when a new element is not equal to the previous one, so equals
 * and hashCode decide when update runs.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement

private class SafeClickableElement(
    val onClick: () -> Unit,
    val enabled: Boolean,
    val interactionSource: MutableInteractionSource?,
) : ModifierNodeElement<SafeClickableNode>() {

    override fun create(): SafeClickableNode =
        SafeClickableNode(onClick, enabled, interactionSource)

    override fun update(node: SafeClickableNode) {
        // Pointer input is only reset when one of the parameters actually changed
        val changed = !(node.enabled == enabled &&
                node.debounceInterval == 500L &&
                node.interactionSource === interactionSource &&
                node.onClick === onClick)
        // Fields are assigned only after changed is computed, because that comparison needs the
        // node's old values.
        node.onClick = onClick
        node.enabled = enabled
        // The debounce value is always rewritten to 500, replacing anything else stored on the
        // node.
        node.debounceInterval = 500L
        node.interactionSource = interactionSource
        // The reset is guarded by isAttached, so a detached node only has its fields updated.
        if (changed && node.isAttached) {
            node.pointerInputNode.resetPointerInputHandler()
        }
    }

    /**
     * Equality covers onClick, enabled and interactionSource; the debounce value is left out
     * because every element uses 500.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SafeClickableElement) return false
        return onClick == other.onClick &&
                enabled == other.enabled &&
                interactionSource == other.interactionSource
    }

    /**
     * The constant 500 is folded in with multiplier 31, which stays consistent with equals because
     * it never differs between instances.
     */
    override fun hashCode(): Int {
        var result = onClick.hashCode()
        result = result * 31 + enabled.hashCode()
        result = result * 31 + 500L.hashCode()
        return result * 31 + interactionSource.hashCode()
    }

    override fun toString(): String =
        "SafeClickableElement(onClick=" + onClick + ", enabled=" + enabled + ", debounceInterval=500, interactionSource=" + interactionSource + ")"
}
