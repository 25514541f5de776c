/*
 * WelcomeMessageState variant carrying the chat event, owner flag and top-user flag.
 */
package unnamed

data class OfficialRedEnvelopeSentMessage(
    override val messageData: ChatGroupEvent,
    override val isOwner: Boolean,
    override val isTopUser: Boolean
) : WelcomeMessageState
