package unnamed

/** A chat message notification's tap: the chat with its sender ([userId], the builder's NOTIFY_USER_ID). */
data class OpenChatRoomEvent(val userId: String) : MainEvent
