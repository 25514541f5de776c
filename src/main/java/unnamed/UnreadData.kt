package unnamed

import kotlinx.serialization.Serializable

/**
 * Both fields are non-null, so decoding fails if either is absent.
 */
@Serializable
data class UnreadData(
    val userId: String,
    val unread: Long
)
