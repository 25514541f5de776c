/*
 * StateHolder singleton: getState builds a new FlagProvider(0, null, 15) on each call, and
 * setState ignores its argument.
 */
package unnamed

object EmptyStateSaver : StateHolder {
    override fun getState(): ModifierNode {
        return FlagProvider(0, null, 15)
    }

    override fun setState(node: ModifierNode) {}

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return 1739042953
    }
}
