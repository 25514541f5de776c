package unnamed

/**
 * Chat event that carries a message about a blocked user.
 */
data class UserBlocked(val message: String) : ChatEvent
