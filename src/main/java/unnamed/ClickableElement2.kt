/*
 * Turns five values into a ScrollableSemanticsNode: create builds a node from them, update copies
 * them onto an existing node, and equals and hashCode compare all five.
 */
package unnamed

/**
 * Node element for [ScrollableSemanticsNode]; the node is invalidated when
 * [indication], [enabled] or [focusable] change.
 */
internal class ClickableElement2(
    internal val onClick: () -> Unit,
    internal val interactionSource: InteractionSource,
    internal val indication: Orientation,
    internal val enabled: Boolean,
    internal val focusable: Boolean,
) : NodeElement<ScrollableSemanticsNode>() {
    override fun create() = ScrollableSemanticsNode(onClick, interactionSource, indication, enabled, focusable)

    override fun update(node: ScrollableSemanticsNode) {
        node.onClick = onClick
        node.interactionSource = interactionSource
        // Identity check, so an equal but distinct Orientation instance still counts as a change
        // and invalidates the node.
        if (node.indication !== indication) {
            node.indication = indication
            invalidateNode(node)
        }
        // With both flags unchanged, returning here skips updateEnabledState and the second
        // invalidation; if indication and a flag both change, invalidateNode runs twice.
        if (node.enabled == enabled && node.focusable == focusable) {
            return
        }
        node.enabled = enabled
        node.focusable = focusable
        // Runs only after both flags are assigned, so it sees the new values.
        node.updateEnabledState()
        invalidateNode(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickableElement2) return false
        // onClick and indication compare by identity, so a new lambda with the same body makes two
        // elements unequal.
        return onClick === other.onClick &&
                interactionSource == other.interactionSource &&
                indication === other.indication &&
                enabled == other.enabled &&
                focusable == other.focusable
    }

    override fun hashCode(): Int {
        var result = onClick.hashCode()
        result = 31 * result + interactionSource.hashCode()
        result = 31 * result + indication.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + focusable.hashCode()
        return result
    }
}
