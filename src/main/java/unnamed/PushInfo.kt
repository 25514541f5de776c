package unnamed

import kotlinx.serialization.Serializable

/**
 * The push registration stored under "push.info": when it was sent, the token it sent, and its
 * status (0 for a registration the backend took).
 */
@Serializable
data class PushInfo(
    val timestamp: Long,
    val id: String,
    val key: String,
    val status: Int = 0,
)
