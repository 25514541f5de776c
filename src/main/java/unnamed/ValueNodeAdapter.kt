/*
 * Supplies an ElementSerializerBinder whose owner is the held value. getState creates a fresh
 * binder, while setState re-points an existing one, and equality follows the held value.
 */
package unnamed

class ValueNodeAdapter(
    private val value: ColorTokenHolder,
) : StateHolder9() {

    override fun getState(): ModifierNode = ElementSerializerBinder().also {
        it.owner = value
    }

    override fun setState(node: ModifierNode) {
        (node as ElementSerializerBinder).owner = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other as? ValueNodeAdapter)?.value == value
    }

    override fun hashCode() = value.value.hashCode()
}
