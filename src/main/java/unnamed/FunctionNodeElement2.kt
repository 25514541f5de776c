/*
 * Creates a SwitchLambda5 node that holds function, and on update hands the new function to the
 * existing node.
 */
package unnamed

internal class FunctionNodeElement2(
    val function: Function1<*, *>,
) : StateHolder9() {
    override fun create(): CascadeCompatEntry =
        SwitchLambda5().also { node ->
            node.first = function
        }

    override fun update(node: CascadeCompatEntry) {
        (node as SwitchLambda5).first = function
    }

    override fun hashCode(): Int = function.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherBackground = other as? FunctionNodeElement2 ?: return false
        // The function's identity decides, not its equality; identical functions also share a
        // hashCode.
        return function === otherBackground.function
    }
}
