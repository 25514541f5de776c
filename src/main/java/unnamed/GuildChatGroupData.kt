/*
 * Wraps one string group identifier in an immutable data class compared by value.
 */
package unnamed

data class GuildChatGroupData(
    val groupId: String,
)
