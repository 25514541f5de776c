/*
 * Carries one chat group event and its owner and top-user flags as a SuccessEvent.
 */
package unnamed

data class GlobalRedEnvelopeSentMessage(
    override val messageData: ChatGroupEvent,
    override val isOwner: Boolean,
    override val isTopUser: Boolean
) : SuccessEvent
