/*
 * Wraps an optional response; equality and hashing use only that response, and the string form
 * always prints the request as null.
 */
package unnamed

data class ReadResult(
    val response: ReadResponse?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ReadResult) {
            if (response == other.response) return true
        }
        return false
    }
    override fun hashCode(): Int {
        return response?.hashCode() ?: 0
    }
    override fun toString(): String {
        return "ReadResult(request=null, response=$response)"
    }
}
