package unnamed

/**
 * Avatar may be null when the member has none.
 */
@Serializable2
data class NetworkGlobalChatGroupMember(
    val userId: String,
    val userAvatar: String?,
)
