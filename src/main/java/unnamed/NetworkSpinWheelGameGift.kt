/*
 * Holds one spin wheel gift decoded from the JSON keys gift_id, gift_name and gift_img; every
 * field is nullable.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkSpinWheelGameGift(
    @SerialName("gift_id") val id: Long?,
    @SerialName("gift_name") val name: String?,
    @SerialName("gift_img") val imageUrl: String?,
    val price: Int?
)
