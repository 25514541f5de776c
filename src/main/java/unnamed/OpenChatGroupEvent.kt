package unnamed

data class OpenChatGroupEvent(val groupId: String) : MainEvent
