/*
 * Pairs two user ids with a browse count and a timestamp.
 */
package unnamed

data class ProfileBrowseHistory(
    val myUserId: String,
    val playerId: String,
    val browseCount: Int,
    val timestamp: Long
)
