/*
 * Serializable body with two push tokens that default when omitted and a required channel.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePushRequest(
    val fcmToken: String = "",
    val getuiToken: String = "",
    val channel: Int,
)
