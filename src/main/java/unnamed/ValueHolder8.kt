/*
 * Wraps any value, including a Failure or Closed marker, and compares and hashes by the wrapped
 * value, with null hashing to 0.
 */
package unnamed

class ValueHolder8(@JvmField public final val value: Any?) {

    companion object {

        @JvmField
        val EMPTY: Failure = Failure()

        @JvmStatic
        fun unwrapValue(o: Any?): Any? {
            // A Failure, including EMPTY, unwraps to null, and every other value is returned
            // unchanged.
            if (o is Failure) {
                return null
            }
            return o
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is ValueHolder8 && this.value == other.value
    }

    override fun hashCode(): Int {
        return this.value?.hashCode() ?: 0
    }

    override fun toString(): String {
        // Closed values print as themselves, and everything else prints in the form "Value(x)".
        if (this.value is Closed) {
            return this.value.toString()
        }
        return "Value(${this.value})"
    }
}
