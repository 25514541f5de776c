/*
 * Invite details. @Required makes all three keys mandatory when decoding, despite the defaults.
 */
package unnamed

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
public data class InviteInfoData(
  @Required val inviteCode: String = "",
  @Required val inviteNickName: String? = "", // 昵称
  @Required val inviteUserName: String? = "",
)
