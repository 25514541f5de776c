/*
 * Supplies ValueObserver nodes that carry a function: getState makes a new node, setState updates
 * an existing node in place, and equals compares the function by reference, so a new lambda
 * instance never counts as equal.
 */
package unnamed

internal class FunctionDelegate(
    val function: Function1<Any?, Any?>
) : StateHolder9() {
    override fun getState(): ModifierNode {
        val node = ValueObserver()
        node.onChange = function
        return node
    }

    override fun setState(node: ModifierNode) {
        node as ValueObserver
        node.onChange = function
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionDelegate) return false
        return function === other.function
    }

    override fun hashCode(): Int = function.hashCode()
}
