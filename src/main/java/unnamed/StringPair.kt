/*
 * Pair of two strings compared by value, with a 31-based hash and a colon-joined text form.
 */
package unnamed

class StringPair(val first: String, val second: String) : BaseKeyValue() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringPair) return false

        if (this.first != other.first) return false
        if (this.second != other.second) return false

        return true
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }

    override fun toString(): String {
        // ("a", "b") prints a:b; ("a:b", "c") and ("a", "b:c") both print a:b:c yet are not equal.
        return "$first:$second"
    }
}
