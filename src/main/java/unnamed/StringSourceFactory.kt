/*
 * Creates and updates StringNode elements that carry one string. Equality and hash depend only on
 * that string, so two factories with the same value compare equal and share a hash.
 */
package unnamed

internal class StringSourceFactory(val value: String) : NodeElement() {
    override fun create(): ElementNode {
        val node = StringNode()
        node.value = value
        return node
    }

    override fun update(node: ElementNode) {
        (node as StringNode).value = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringSourceFactory) return false
        val otherValue = other.value
        return value == otherValue
    }

    override fun hashCode(): Int = value.hashCode()
}
