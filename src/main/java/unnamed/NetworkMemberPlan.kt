/*
 * Decodes a membership plan: its id, number, name, host and companion prices, member count,
 * effectiveness flag and member list. Every field is nullable.
 */
package unnamed

import com.pk.data.serialize.BooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * is_effective goes through BooleanSerializer rather than plain boolean decoding.
 */
@Serializable
data class NetworkMemberPlan(
    @SerialName("tier_id") val planId: String?,
    @SerialName("tier_no") val number: Int?,
    val name: String?,
    @SerialName("host_price") val hostPrice: Int?,
    @SerialName("companion_price") val performerPrice: Int?,
    @SerialName("member_count") val memberCount: Int?,
    @Serializable(with = BooleanSerializer::class) @SerialName("is_effective") val isEffective: Boolean?,
    val members: List<NetworkMember>?
)
