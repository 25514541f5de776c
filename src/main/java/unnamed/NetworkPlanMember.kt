/*
 * Serializable member record whose JSON keys user_id and username map to the fields userId and
 * account.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkPlanMember(
    @SerialName("user_id") val userId: String?,
    @SerialName("username") val account: String?,
    val nickname: String?,
    val avatar: String?,
)
