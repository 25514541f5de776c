package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The sign-up by phone (`SkillSuspendActions`' register branch): the phone, its region's code, the
 * code texted to it and the inviter kept in the preferences, in the order the register branch
 * passes them. Wire names as `SignUpRequest`'s.
 */
@Serializable
data class RegisterRequest(
    val phone: String,
    val country: String,
    @SerialName("verify_code") val verifyCode: String,
    @SerialName("invite_user_id") val inviteUserId: String? = null,
)
