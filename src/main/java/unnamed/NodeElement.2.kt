/*
 * Singleton StateHolder whose setState does nothing and whose state getter builds a new
 * ElementNode on every read; equality is identity only.
 */
package unnamed

internal object NodeElement : StateHolder<ElementNode>() {
    override val state: ElementNode
        get() = ElementNode()

    override fun setState(state: ElementNode) {}

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return -1929324230
    }
}
