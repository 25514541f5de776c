/*
 * Carries a user's id, avatar URL, nickname and user name as plain strings.
 */
package unnamed

data class BlockUser(
    val userId: String,
    val avatarUrl: String,
    val nickname: String,
    val userName: String,
)
