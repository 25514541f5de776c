package unnamed

/**
 * One-shot events of the guild list.
 */
sealed interface GuildJoinEvent

// A failed join request, with the message its UI shows.
data class GuildJoinFailed(val message: String) : GuildJoinEvent
