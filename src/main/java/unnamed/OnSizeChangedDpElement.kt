/*
 * Builds a modifier element that creates or refreshes an OnSizeChangedNode holding a DpSize
 * callback, resetting the node's packed size identically in both paths.
 */
package unnamed

class OnSizeChangedDpElement(
    val onSizeChanged: (DpSize) -> Unit
) : ModifierNodeElement<OnSizeChangedNode>() {
    override fun create() = OnSizeChangedNode().apply {
        this.onSizeChanged = this@OnSizeChangedDpElement.onSizeChanged
        // Int.MIN_VALUE packed into both 32-bit halves
        this.packedSize = -9223372034707292160L
    }

    override fun update(node: OnSizeChangedNode) {
        node.onSizeChanged = onSizeChanged
        node.packedSize = -9223372034707292160L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnSizeChangedDpElement) return false
        // The callback is compared by reference, so a fresh lambda instance makes two elements
        // unequal even when its behaviour is unchanged.
        return onSizeChanged === other.onSizeChanged
    }

    override fun hashCode(): Int = onSizeChanged.hashCode()

    override fun toString(): String = "OnSizeChangedDpElement(onSizeChanged=$onSizeChanged)"
}
