/*
 * Wraps a string so that equality, hashing and printing all depend on the wrapped value and
 * nothing else.
 */
package unnamed

class NamedString(val value: String) {
    override fun equals(other: Any?): Boolean {
        return if (other is NamedString) {
            value == other.value
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
