/*
 * Builds a PointerInputNode from the handler and optional pointer state, and on update rebinds an
 * existing node to the current state. Equality and hashing cover both fields.
 */
package unnamed

internal class PointerInputElement(
    val handler: PointerEventHandler,
    val pointerState: PointerState?
) : StateHolder9() {
    override fun getState(): ModifierNode = PointerInputNode(handler, pointerState)

    override fun setState(state: ModifierNode) {
        state as PointerInputNode
        state.handler = handler
        // Detach the node from the holder it was bound to before switching holders
        var current = state.state
        // The holder is cleared only if it still points at this node, so a binding another node
        // made is left alone.
        if (current.node === state) {
            current.node = null
        }
        val requested = pointerState
        // A null pointerState gives the node a fresh PointerState on every update, while the same
        // instance passed again is kept as is.
        if (requested == null) {
            current = PointerState()
            state.state = current
        } else if (requested !== current) {
            state.state = requested
            current = requested
        }
        // The binding happens only while the node is attached, so a detached node leaves the state
        // without a node reference.
        if (state.attached) {
            current.node = state
            current.parentNode = null
            state.parentNode = null
            current.scopeProvider = { state.parentScope }
            current.scope = state.coroutineScope
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is PointerInputElement) return false

        if (other.handler != handler) return false
        if (other.pointerState != pointerState) return false

        return true
    }

    override fun hashCode(): Int {
        // With handler hash h and a null state the result is 31h, and a non-null state adds its
        // own hash.
        var result = handler.hashCode() * 31
        result += pointerState?.hashCode() ?: 0

        return result
    }
}
