package messages

/**
 * The extra of a chat message that came without extra content: its ids are null and its origin
 * type is -1.
 */
data class MessageExtraData(
    val serialId: String?,
    val appId: String?,
    val deviceId: String?,
    val originType: Int,
)
