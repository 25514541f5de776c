/*
 * Navigation event that carries only a prompt message id; two events are equal when their ids
 * match, and the hash is the id's hash.
 */
package unnamed

/**
 * Navigate user to create a private voice room
 */
class NavigateToCreatePrivateVoiceRoom(val createVoiceRoomPromptMessageId: String) : NavigationEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToCreatePrivateVoiceRoom) return false

        if (createVoiceRoomPromptMessageId != other.createVoiceRoomPromptMessageId) return false

        return true
    }

    override fun hashCode(): Int {
        return createVoiceRoomPromptMessageId.hashCode()
    }

    override fun toString(): String {
        return "NavigateToCreatePrivateVoiceRoom(createVoiceRoomPromptMessageId=$createVoiceRoomPromptMessageId)"
    }

}
