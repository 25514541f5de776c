/*
 * Wraps an optional NetworkResponse and compares by it alone. EMPTY is a shared instance with a
 * null response.
 */
package unnamed

class WriteResult @JvmOverloads constructor(
    val response: NetworkResponse? = null
) {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("WriteResult(response=")
        sb.append(this.response)
        sb.append(')')
        return sb.toString()
    }
    companion object {
        @JvmField
        val EMPTY = WriteResult()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is WriteResult && this.response == other.response
    }

    override fun hashCode(): Int {
        // A null response hashes to 0, so any WriteResult with no response equals EMPTY and hashes
        // the same.
        return this.response?.hashCode() ?: 0
    }
}
