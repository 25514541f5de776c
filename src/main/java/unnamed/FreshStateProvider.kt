/*
 * Singleton state holder that returns a new FlowSource on every getState call and ignores
 * setState.
 */
package unnamed

object FreshStateProvider : StateHolder9() {
    override fun getState(): FlowSource = FlowSource()
    override fun setState(value: ModifierNode) {}

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = 1019320052
}
