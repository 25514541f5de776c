/*
 * Serializable login request where weChatCode is written as "code", inviteUserId as
 * "invite_user_id", and platform defaults to "PLATFORM".
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeChatLoginRequest(
    @SerialName("code") val weChatCode: String,
    val platform: String = "PLATFORM",
    @SerialName("invite_user_id") val inviteUserId: String? = null
)
