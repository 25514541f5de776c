/*
 * Pairs two strings that format as "first:second" and that compare and hash by both parts.
 */
package unnamed

class ColonPair(
    val first: String,
    val second: String
) : DelayHelper() {
    override fun formatPair(): String {
        // Example: first "en" and second "US" give "en:US".
        return "$first:$second"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColonPair) return false
        if (first != other.first) return false
        if (second != other.second) return false
        return true
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }
}
