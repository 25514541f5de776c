/*
 * Serializable user summary whose userId maps to the "user_id" key. All fields are nullable.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkSimpleUserInfo(
    @SerialName("user_id") val userId: String?,
    val username: String?,
    val nickname: String?
)
