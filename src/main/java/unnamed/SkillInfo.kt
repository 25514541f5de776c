/*
 * Decodes a skill's signature, voice, price and order count from JSON; each field may be null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SkillInfo(
    val signature: String?,
    @SerialName("voice") val voiceUrl: String?,
    val price: Int?,
    @SerialName("order_count") val orderCount: Int?,
)
