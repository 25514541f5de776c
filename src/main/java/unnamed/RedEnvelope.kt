/*
 * Broadcast message carrying a user's diamond amount within a group, with an optional groupId.
 */
package unnamed

data class RedEnvelope(
    val announceId: String,
    val userName: String,
    val groupName: String,
    val diamondAmount: Long,
    val groupId: String?
) : BroadcastMessage
