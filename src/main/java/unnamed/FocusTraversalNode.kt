/*
 * Routes focus events either to a fallback child or to an active node picked from its descendants,
 * which is kept in the parent field. updateChildren chooses that node. It keeps the current node
 * while it still contains the focus position, and otherwise searches the descendants when
 * FocusFlags.enabled. It then attaches the new target, detaches the old one and stores the result.
 * attach and traverseForward try child first and fall back to parent, whereas hasMatch checks
 * parent first.
 */
package unnamed

public class FocusTraversalNode(public val filter: Function1<*, *>? = null) : ModifierNode(), ValueSupplier3, FocusTraversalChild, TouchCacheBlock {
    @JvmField
    public var parent: FocusTraversalNode? = null // field
    @JvmField
    public var child: FocusTraversalChild? = null // field
    @JvmField
    public var sortOrder: Long = 0L // field

    /**
     * Clears both links without detaching either, unlike detach.
     */
    public final override fun reset(): Unit {
        this.child = null
        this.parent = null
    }

    public final override fun attach(focusState: FocusState): Unit {
        val child: FocusTraversalChild? = this.child
        if (child == null) {
            val parent: FocusTraversalNode? = this.parent
            if (parent != null) {
                parent.attach(focusState)
            }
        } else {
            child.attach(focusState)
        }
    }

    /**
     * Detaches both links but keeps child, so later calls can still fall back to it.
     */
    public final override fun detach(focusState: FocusState): Unit {
        this.child?.detach(focusState)
        this.parent?.detach(focusState)
        this.parent = null
    }

    public final override fun updateChildren(focusState: FocusState): Unit {
        var ref: FocusTraversalNode?
        val activeFocusTraversalNode: FocusTraversalNode? = this.parent
        // Reusing the current node while it still covers the position avoids a new descendant
        // search.
        if (activeFocusTraversalNode != null && containsPosition(activeFocusTraversalNode, positionOf(focusState))) {
            ref = activeFocusTraversalNode
        } else {
            var found: ValueSupplier3? = null
            if (FocusFlags.enabled) {
                // Searches the descendants for a node that matches the state
                val holder: IntRef = IntRef(0)
                // The handler writes any match into holder; with FocusFlags off no search runs and
                // ref stays null.
                traverseDescendants(this, ViewDrawActionHandler(holder, this, focusState, 4))
                found = holder.value as ValueSupplier3?
            }
            ref = found as FocusTraversalNode?
        }
        val focusTraversalNodeRef: FocusTraversalNode? = ref
        // Handles four cases: gain, loss, switch and no change. For example, if nothing was active
        // and a match is found, the match is attached and updated, and child is detached because
        // it stops receiving events.
        if (ref != null && activeFocusTraversalNode == null) {
            ref.attach(focusState)
            ref.updateChildren(focusState)
            this.child?.detach(focusState)
        } else if (ref == null && activeFocusTraversalNode != null) {
            val child: FocusTraversalChild? = this.child
            if (child != null) {
                child.attach(focusState)
                child.updateChildren(focusState)
            }
            // The old node is detached only after child has been attached, so events move to the
            // fallback.
            activeFocusTraversalNode.detach(focusState)
        } else if (ref != activeFocusTraversalNode) {
            if (ref != null) {
                ref.attach(focusState)
                ref.updateChildren(focusState)
            }
            activeFocusTraversalNode?.detach(focusState)
        } else if (ref != null) {
            ref.updateChildren(focusState)
        } else {
            this.child?.updateChildren(focusState)
        }
        this.parent = focusTraversalNodeRef
    }

    public final override fun traverseForward(focusState: FocusState): Unit {
        val child: FocusTraversalChild? = this.child
        if (child == null) {
            val parent: FocusTraversalNode? = this.parent
            if (parent != null) {
                parent.traverseForward(focusState)
            }
        } else {
            child.traverseForward(focusState)
        }
    }

    public final override fun traverse(focusState: FocusState): Unit {
        val traversalAction: TraversalAction = TraversalAction(16, focusState)
        // TraversalAction visits this node first; descendants are visited only if it returns
        // ContinueTraversal.
        if (traversalAction.invoke(this) == TraversalResult.ContinueTraversal) {
            traverseDescendants(this, traversalAction)
        }
    }

    public final override fun hasMatch(focusState: FocusState): Boolean {
        val parent: FocusTraversalNode? = this.parent
        if (parent == null) {
            val child: FocusTraversalChild? = this.child
            if (child != null) {
                return child.hasMatch(focusState)
            }
            return false
        }
        return parent.hasMatch(focusState)
    }

    public final override fun setSortOrder(sortOrder: Long): Unit {
        this.sortOrder = sortOrder
    }

    public final override fun provide(): Any = FragmentTag.key
}
