/*
 * Builds a FocusRequesterNode for its requester and, on update, moves an existing node to a new
 * one; equality and hashing depend on the requester alone.
 */
package unnamed

/**
 * An element to create a [FocusRequesterNode] and to update it with a new focus
 * requester.
 */
internal class FocusRequesterElement(
    val focusRequester: FocusRequester
) : StateHolder9() {
    override fun a(): ModifierNode9 = FocusRequesterNode().apply { o = focusRequester }
    override fun b(ne: ModifierNode9) {
        ne as FocusRequesterNode
        // Runs on the old requester before o is overwritten, since afterwards it is no longer
        // reachable from the node.
        ne.o.a.j(ne)
        ne.o = focusRequester
        focusRequester.a.b(ne)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRequesterElement) return false

        if (focusRequester != other.focusRequester) return false

        return true
    }

    override fun hashCode(): Int {
        return focusRequester.hashCode()
    }

    override fun toString(): String {
        return "FocusRequesterElement(focusRequester=$focusRequester)"
    }
}
