package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A crowned gift and the avatar of the user who holds its crown (`/api/gift/v1/crowned_user`);
 * either may be missing.
 */
@Serializable
data class RoomCommandEvent(
    @SerialName("gift_id") val giftId: String?,
    @SerialName("avatar") val avatar: String?,
)
