/*
 * Wraps a map of header names to value lists, compares and hashes by that map alone, and reads the
 * content type through a lowercased key.
 */
package unnamed

import java.util.Locale

class NetworkHeaders(
    val headers: Map<String, List<String>>
) {
    /**
     * Looks up "content-type", so it finds a value only if the map stores that key in lowercase.
     */
    fun getContentType(): String? =
        headers["Content-Type".lowercase(Locale.ROOT)]?.Q()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkHeaders) return false
        if (headers != other.headers) return false
        return true
    }

    override fun hashCode(): Int =
        headers.hashCode()

    override fun toString(): String =
        "NetworkHeaders(data=$headers)"

    companion object {
        /**
         * Shared instance over an empty map, for callers that have no headers.
         */
        @JvmField
        val EMPTY = NetworkHeaders(LinkedHashMap<String, List<String>>().toImmutableMap())
    }
}
