package unnamed

import kotlinx.serialization.Serializable as Serializable2

/**
 * Avatar may be null when the member has none.
 */
@Serializable2
data class NetworkGlobalChatGroupMember(
    val userId: String,
    val userAvatar: String?,
)
