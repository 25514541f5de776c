/*
 * A modifier element that creates and updates a text input node bound to a service adapter, a
 * legacy field state and a selection manager. getState builds a new node from the three values.
 * setState moves an existing node onto the current values. When the node is attached, this means
 * stopping input on its old adapter, unregistering from it, and registering on the new adapter,
 * which must have no node yet. Equality decides whether setState is needed.
 */
package unnamed

internal class LegacyAdaptingPlatformTextInputModifier(
    private val serviceAdapter: TextInputServiceAdapter,
    private val legacyTextFieldState: LegacyTextFieldState,
    private val textFieldSelectionManager: TextFieldSelectionManager
) : NodeStateHolder<LegacyAdaptingPlatformTextInputModifierNode>() {
    override fun getState() = LegacyAdaptingPlatformTextInputModifierNode(
        serviceAdapter,
        legacyTextFieldState,
        textFieldSelectionManager
    )

    /**
     * Order matters: the old adapter is read from the node before it is replaced, so stopInput and
     * unregisterModifier reach the adapter the node was actually using.
     */
    override fun setState(node: LegacyAdaptingPlatformTextInputModifierNode) {
        // An attached node moves from its old adapter to the new one
        if (node.isAttached) {
            node.serviceAdapter.stopInput()
            node.serviceAdapter.unregisterModifier(node)
        }
        node.serviceAdapter = serviceAdapter
        if (node.isAttached) {
            // An adapter holds at most one node, so finding another node already set throws rather
            // than overwriting it.
            if (serviceAdapter.textInputModifierNode != null) {
                Preconditions.throwIllegalStateException("Expected textInputModifierNode to be null")
            }
            serviceAdapter.textInputModifierNode = node
        }
        node.legacyTextFieldState = legacyTextFieldState
        node.textFieldSelectionManager = textFieldSelectionManager
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyAdaptingPlatformTextInputModifier) return false

        if (serviceAdapter != other.serviceAdapter) return false
        // The state and the selection manager are compared by identity, and the adapter with
        // equals, so a new but equal state object still counts as a change.
        if (legacyTextFieldState !== other.legacyTextFieldState) return false
        if (textFieldSelectionManager !== other.textFieldSelectionManager) return false

        return true
    }

    override fun hashCode(): Int {
        var result = serviceAdapter.hashCode()
        result = 31 * result + legacyTextFieldState.hashCode()
        result = 31 * result + textFieldSelectionManager.hashCode()
        return result
    }

    override fun toString(): String =
        "LegacyAdaptingPlatformTextInputModifier(" +
                "serviceAdapter=$serviceAdapter, " +
                "legacyTextFieldState=$legacyTextFieldState, " +
                "textFieldSelectionManager=$textFieldSelectionManager)"
}
