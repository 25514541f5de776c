/*
 * Builds an IntrinsicHeightModifier from a fixed mode, with fillHeight always true. getState
 * creates a new node and setState rewrites those two fields on an existing one. Equality compares
 * mode by reference.
 */
package unnamed

internal class StatefulNodeAdapter(val mode: IntrinsicSize) : StateHolder9<IntrinsicHeightModifier>() {
    override fun getState(): IntrinsicHeightModifier {
        val node = IntrinsicHeightModifier(0)
        node.sizeMode = mode
        node.fillHeight = true
        return node
    }

    override fun setState(node: IntrinsicHeightModifier) {
        node.sizeMode = mode
        node.fillHeight = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val that = other as? StatefulNodeAdapter ?: return false
        return mode === that.mode
    }

    override fun hashCode(): Int {
        val i = mode.hashCode() * 31
        return true.hashCode() + i
    }
}
