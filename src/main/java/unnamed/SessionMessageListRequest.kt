/*
 * Serializable request holding a session id, a message id and a page size.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SessionMessageListRequest(
    val sessionId: String,
    val messageId: String,
    val pageSize: Int
)
