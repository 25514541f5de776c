/*
 * Welcome message state for a chat event; both flags default to false.
 */
package unnamed

data class WarningSign(
    override val messageData: ChatGroupEvent,
    override val isOwner: Boolean = false,
    override val isTopUser: Boolean = false,
) : WelcomeMessageState
