/*
 * An element that creates a FunctionModifierNode holding the onUpdate callback; setState swaps
 * that callback into an existing node.
 */
package unnamed

internal class FunctionNodeElement(
    private val onUpdate: (value: Any?) -> Any?
) : StateHolder9() {
    override fun getState(): ModifierNode = FunctionModifierNode().also { it.onUpdate = onUpdate }

    override fun setState(node: ModifierNode) {
        (node as FunctionModifierNode).onUpdate = onUpdate
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionNodeElement) return false

        // Equality compares lambda identity, so a newly created lambda is unequal even when its
        // code is identical.
        return onUpdate === other.onUpdate
    }

    override fun hashCode(): Int = onUpdate.hashCode()
}
