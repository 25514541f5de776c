/*
 * Chat welcome message that wraps a group event.
 */
package unnamed

/**
 * 欢迎消息
 */
data class WelcomeMessage(
    override val messageData: ChatGroupEvent,
    override val isOwner: Boolean = false,
) : WelcomeMessageState {
    /**
     * Always false here. Because it is declared in the body, the data-class equals skips it, while
     * this hashCode includes it.
     */
    override val isTopUser: Boolean = false

    override fun hashCode(): Int =
        (messageData.hashCode() * 31 + isOwner.hashCode()) * 31 + isTopUser.hashCode()

    override fun toString(): String =
        "WelcomeMessage(messageData=$messageData, isOwner=$isOwner, isTopUser=$isTopUser)"
}
