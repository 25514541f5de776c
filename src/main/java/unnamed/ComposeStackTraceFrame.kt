/*
 * Holds a frame made of a group key and an optional group offset. Equality, hashing and the text
 * form use only these two values, so frames built with different source information compare equal
 * and hash alike.
 */
package unnamed

// The source information argument is accepted but not kept; it always reads as null.
class ComposeStackTraceFrame(val groupKey: Int, sourceInfo: SourceInformation?, val groupOffset: Int?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ComposeStackTraceFrame) {
            return false
        }
        if (groupKey != other.groupKey) {
            return false
        }
        if (groupOffset != other.groupOffset) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: groupKey 2 with a null groupOffset gives (2 * 31 + 0) * 31 = 1922, and the null
        // offset then adds 0.
        val result = (groupKey.hashCode() * 31 + 0) * 31
        return result + (groupOffset?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ComposeStackTraceFrame(groupKey=" + groupKey + ", sourceInfo=null, groupOffset=" + groupOffset + ")"
    }
}
