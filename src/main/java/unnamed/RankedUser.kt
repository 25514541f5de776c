/*
 * Holds a user's numeric id with a nonce string; equality compares both.
 */
package unnamed

data class RankedUser(
    val id: Long,
    val nonce: String,
)
