/*
 * Pairs a key with a start time. Equality, hashing and the text form use both values.
 */
package unnamed

class VisibleItem(
    val startTime: Long,
    val key: Any,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VisibleItem) {
            return false
        }
        if (key != other.key) {
            return false
        }
        return startTime == other.startTime
    }

    override fun hashCode(): Int {
        // The hash is key's hash times 31 plus startTime's hash. For example, a key hash of 1 and
        // a startTime of 2 give 33.
        return startTime.hashCode() + key.hashCode() * 31
    }

    override fun toString(): String {
        return "VisibleItem(key=$key, startTime=$startTime)"
    }
}
