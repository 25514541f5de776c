/*
 * Stores the nullable next page key for one user's session list.
 */
package unnamed

data class SessionListRemoteKey(
    val userId: String,
    val nextPageKey: String?
)
