/*
 * Holds one page of match users along with an optional version string.
 */
package unnamed

data class PagedMatchUser(
    val version: String?,
    val users: List<*>
)
