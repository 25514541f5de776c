package unnamed

import kotlinx.serialization.SerialName

/**
 * Serializable user summary; any field may be missing.
 */
@Serializable2
data class NetworkSimpleUserInfo(
    @SerialName("user_id") val userId: String?,
    val username: String?,
    val nickname: String?
)
