/*
 * Wraps a value with four offset flows; holders are equal exactly when their wrapped values are
 * equal.
 */
package unnamed

class StateValueHolder(val current: Any) {
    init {
        LinkedHashMap<Any, Any>()
    }

    val key: Any = current
    val minusTwoFlow = NegativeOffsetFlow(current, -2, this)
    val zeroFlow = OffsetFlow(current, 0, this)
    val minusOneFlow = NegativeOffsetFlow(current, -1, this)
    val oneFlow = OffsetFlow(current, 1, this)

    /**
     * Equality and hashCode both use key, so holders with equal values match as map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateValueHolder) return false
        return key == other.key
    }

    override fun hashCode(): Int = key.hashCode()
}
