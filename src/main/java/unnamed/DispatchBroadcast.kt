/*
 * Broadcast message about a user and a skill; gender may be null.
 */
package unnamed

data class DispatchBroadcast(
    val announceId: String,
    val userId: String,
    val nickname : String,
    val skillName : String,
    val gender: Gender?
) : BroadcastMessage
