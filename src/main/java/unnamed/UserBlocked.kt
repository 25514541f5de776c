/*
 * Block status for a blocked user, carrying a message string.
 */
package unnamed

data class UserBlocked(val message: String) : BlockStatus
