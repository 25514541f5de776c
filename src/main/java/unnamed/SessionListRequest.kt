/*
 * Serializable request naming a session and how many items a page holds.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SessionListRequest(
    val sessionId: String,
    val pageSize: Int
) {
    companion object
}
