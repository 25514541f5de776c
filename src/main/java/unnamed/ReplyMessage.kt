/*
 * Welcome message state wrapping a chat group event with owner and top-user flags.
 */
package unnamed

data class ReplyMessage(
    override val messageData: ChatGroupEvent,
    override val isOwner: Boolean,
    override val isTopUser: Boolean,
) : WelcomeMessageState
