package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so absent JSON keys decode without failing.
 */
@Serializable
data class NetworkMemberPlan(
    val planId: String?,
    val number: Int?,
    val name: String?,
    val hostPrice: Int?,
    val performerPrice: Int?,
    val memberCount: Int?,
    val isEffective: Boolean?,
    val members: List<NetworkMember>?
)
