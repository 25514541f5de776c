package unnamed

/**
 * Wraps a single value; equality, hash code and string form follow the wrapped value.
 */
abstract class ValueWrapper<out V>(
    @JvmField val value: V
) {
    open fun getValue(): V = value

    abstract fun transform(operator: Operator): TransformResult

    /**
     * Any two wrappers holding equal values are equal even if their concrete subclasses differ.
     */
    final override fun equals(other: Any?): Boolean {
        return this === other || getValue() == (other as? ValueWrapper<*>)?.getValue()
    }

    /**
     * Throws a NullPointerException when the wrapped value is null.
     */
    final override fun hashCode(): Int =
        getValue().hashCode()

    override fun toString(): String =
        getValue().toString()
}
