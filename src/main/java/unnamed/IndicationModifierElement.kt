/*
 * Builds and refreshes an IndicationModifierNode from an InteractionState plus the shared
 * ChargeNavigation.indication. Creation starts with an empty draw effect. An update swaps in a
 * StateDrawEffect and invalidates the node only when the state or the shared indication changed.
 */
package unnamed

internal class IndicationModifierElement(
    private val state: InteractionState
) : ModifierNodeElement<IndicationModifierNode>() {
    override fun create(): IndicationModifierNode {
        val node = IndicationModifierNode()
        node.state = state
        node.indication = ChargeNavigation.indication
        node.effect = DrawEffects.empty
        return node
    }

    override fun update(node: IndicationModifierNode) {
        val indication = ChargeNavigation.indication
        // Nothing to rebuild while both the state and the shared indication are unchanged
        if (node.state == state && indication === node.indication) return
        node.state = state
        node.indication = indication
        node.effect = StateDrawEffect(state, node.baseState)
        NodeInvalidation.invalidate(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndicationModifierElement) return false
        if (state != other.state) return false
        return true
    }

    /**
     * The shared indication is read at call time and mixed in, so a state hash of 2 and an
     * indication hash of 5 give 67.
     */
    override fun hashCode(): Int =
        state.hashCode() * 31 + ChargeNavigation.indication.hashCode()
}
