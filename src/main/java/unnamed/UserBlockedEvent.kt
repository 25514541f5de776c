/*
 * Request event that reports a blocked user, along with its message.
 */
package unnamed

data class UserBlockedEvent(
    val message: String,
) : TypeSafeRequestEvent {
    override fun toString(): String = "UserBlocked(message=$message)"
}
