package unnamed

/**
 * Welcome message state wrapping a chat group event, with owner and top-user flags defaulting to
 * false.
 */
data class TalkTopicMessage(
    override val messageData: ChatGroupEvent,
    override val isOwner: Boolean = false,
    override val isTopUser: Boolean = false
) : WelcomeMessageState
