/*
 * Modifier element that creates a CallbackNode holding callback and, on update, writes the current
 * callback into the existing node.
 */
package unnamed

internal class CallbackNodeElement2(val callback: Function1<*, Unit>) : StateHolder9() {
    override fun getState(): ModifierNode = CallbackNode().also { it.callback = callback }

    override fun setState(ne: ModifierNode) { (ne as CallbackNode).callback = callback }

    /**
     * Equality is by callback identity.
     */
    override fun equals(other: Any?): Boolean =
        other is CallbackNodeElement2 && callback === other.callback

    override fun hashCode(): Int = callback.hashCode()
}
