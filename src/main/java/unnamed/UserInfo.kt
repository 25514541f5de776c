package unnamed

import com.pk.data.serialize.DateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A gift's sender on the gift wall (the wire form NetworkGiftWallSenderDataSerializer reads:
 * avatar, user_id, nickname, send_count, send_time).
 */
@Serializable
data class UserInfo(
    val avatar: String?,
    @SerialName("user_id") val userId: String?,
    val nickname: String?,
    @SerialName("send_count") val sendCount: Int?,
    @SerialName("send_time") @Serializable(with = DateTimeSerializer::class) val sendTime: LocalDateTime?,
)
