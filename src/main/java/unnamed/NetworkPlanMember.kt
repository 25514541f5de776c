package unnamed

import kotlinx.serialization.Serializable

/**
 * All fields are nullable, so decoding tolerates null values.
 */
@Serializable
data class NetworkPlanMember(
    val userId: String?,
    val account: String?,
    val nickname: String?,
    val avatar: String?,
)
