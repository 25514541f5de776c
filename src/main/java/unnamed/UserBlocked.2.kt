/*
 * A UserActionResult for a blocked user, carrying its message.
 */
package unnamed

data class  UserBlocked(
    val message: String
): UserActionResult
