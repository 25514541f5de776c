package unnamed

import kotlinx.serialization.Serializable

/**
 * Encoding leaves out fields equal to their defaults unless the format is set to encode defaults.
 */
@Serializable
data class WeChatLoginRequest(
    val weChatCode: String,
    val platform: String = "PLATFORM",
    val inviteUserId: String? = null
)
