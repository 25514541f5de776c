/*
 * Holds a user's avatar, id and nickname as plain strings.
 */
package unnamed

data class SimpleUserData(
    val avatar: String,
    val userId: String,
    val nickname: String
)
