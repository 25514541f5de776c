/*
 * Holds just the id and nickname of a liked user.
 */
package unnamed

data class SimpleLikedUser(
    val userId: String,
    val nickname: String,
)
