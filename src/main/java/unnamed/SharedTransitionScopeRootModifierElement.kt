/*
 * Modifier element that ties a shared transition scope to a root node. create sets the scope on a
 * new node, while update re-registers read observation when the scope has changed and then stores
 * the scope. equals and hashCode use only the scope, so two elements with equal scopes count as
 * the same.
 */
package unnamed

internal class SharedTransitionScopeRootModifierElement(
    val sharedTransitionScope: SharedTransitionScope,
) : ModifierNodeElement<SharedTransitionScopeRootNode>() {
    override fun create(): SharedTransitionScopeRootNode {
        return SharedTransitionScopeRootNode().apply {
            // No read observation is started here; only update calls observeReads.
            scope = sharedTransitionScope
        }
    }

    override fun update(node: SharedTransitionScopeRootNode) {
        val previous = node.scope
        val current = sharedTransitionScope
        // Only re-observe when the scope actually changed.
        if (current != previous) {
            NodeObservation.observeReads(node, current.readObserver)
        }
        node.scope = current
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SharedTransitionScopeRootModifierElement) return false

        if (sharedTransitionScope != other.sharedTransitionScope) return false

        return true
    }

    override fun hashCode(): Int {
        return sharedTransitionScope.hashCode()
    }

    override fun toString(): String {
        return "SharedTransitionScopeRootModifierElement(" +
            "sharedTransitionScope=$sharedTransitionScope" +
            ")"
    }
}
