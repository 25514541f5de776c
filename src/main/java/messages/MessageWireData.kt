package messages

/**
 * A chat message as MessageData hands it on; extraContent is the message's MessageDataModel, or a
 * MessageExtraData when the message had no extra content.
 */
data class MessageWireData(
    val messageId: String,
    val sessionId: String,
    val senderId: String,
    val senderAvatar: String,
    val createTime: String,
    val format: String,
    val content: String,
    val requestId: String,
    val extraContent: Any,
)
